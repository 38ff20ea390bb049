package cache

import app.mlkit.logging.LoggingOptions

/** Builder of the LoggingOptions key under which a logger is cached; flags marks the fields set. */
class CacheKeyBuilder {
    var key: String? = null
    var isPersistent = false
    var version = 0
    var flags: Byte = 0

    fun build(): LoggingOptions = LoggingOptions(key, isPersistent, version)
}
