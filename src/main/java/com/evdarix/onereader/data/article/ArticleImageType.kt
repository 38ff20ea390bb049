package com.evdarix.onereader.data.article

/**
 * Where an article image is shown, with its size in dp; applyDensity (called by each new
 * ReaderSession) turns width and height into pixels.
 */
enum class ArticleImageType(private val widthDp: Int, private val heightDp: Int) {
    DEFAULT(360, 240),
    MINI_SUMMARY(80, 80),
    SUMMARY_SMALL(100, 100),
    SUMMARY_BIG(360, 200);

    var width: Int = widthDp
        private set
    var height: Int = heightDp
        private set

    fun applyDensity(density: Float) {
        width = (widthDp * density).toInt()
        height = (heightDp * density).toInt()
    }
}
