package app.cache

import app.bitmap.BitmapCache
import app.pool.ReusableBitmapPool

/**
 * The bitmap memory of a [BitmapCache]: a reusable pool of [size] bytes, made when the cache first
 * needs it (DispatchLambda kind 17).
 */
class MemoryCache(val size: Long) {
    val pool = ReusableBitmapPool(size)

    companion object
}

/** The memory the cache may fill, in bytes. */
val BitmapCache.size: Long get() = memorySize
