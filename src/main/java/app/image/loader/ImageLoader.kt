package app.image.loader

import android.graphics.Bitmap
import android.util.LruCache

/**
 * The app's own image loader: one instance and its memory cache, keyed by image address.
 * invalidate drops an address, so the next request loads it again.
 */
class ImageLoader private constructor() {

    val memoryCache = LruCache<String, Bitmap>(32)

    fun invalidate(path: String?) {
        if (path != null) memoryCache.remove(path)
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }
}
