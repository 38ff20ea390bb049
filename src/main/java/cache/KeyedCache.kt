package cache

import app.mlkit.logging.LoggingOptions
import app.util.CacheEntry

/** Lazily made instances, one per key (ML Kit's lazy instance map); kind 2 makes the common logger. */
class KeyedCache(private val kind: Int) {
    private val instances = HashMap<Any, Any>()

    fun get(key: Any): Any? = synchronized(instances) {
        instances.getOrPut(key) { create(key) }
    }

    private fun create(key: Any): Any = when (kind) {
        2 -> CacheEntry(key as LoggingOptions)
        else -> throw IllegalArgumentException("Unknown cache kind $kind")
    }
}
