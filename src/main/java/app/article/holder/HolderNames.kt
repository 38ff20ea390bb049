package app.article.holder

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The text holder that the separator holders build on. */
typealias ArticleNativeBaseHolder = ArticleTextHolder

/** Glide's diskCacheStrategy under its minified name. */
internal fun <T> RequestBuilder<T>.d(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

/** Glide's transform under its minified name; Glide always applies the transformation as required. */
internal fun <T> RequestBuilder<T>.v(transformation: Transformation<Bitmap>, required: Boolean): RequestBuilder<T> =
    transform(transformation)
