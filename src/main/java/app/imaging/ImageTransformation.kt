package app.imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/** How a mini summary thumbnail is drawn: the Glide transformation for settings, or none. */
interface ImageTransformation {
    fun transformation(settings: RoundedCornerSettings): Transformation<Bitmap>?
}

/** The thumbnail as it is. */
class NoTransformation : ImageTransformation {
    override fun transformation(settings: RoundedCornerSettings): Transformation<Bitmap>? = null
}

/** The corner radius of rounded thumbnails, in pixels. */
class RoundedCornerSettings(val radius: Int)
