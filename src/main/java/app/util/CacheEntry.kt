package app.util

import app.mlkit.logging.LoggingOptions

/** The common logger cached per LoggingOptions by getCachedInstance; keeps when each event was last logged. */
class CacheEntry(val options: LoggingOptions) {
    val lastLogTimes = HashMap<Any, Long>()
}
