package app.transformation

import android.graphics.Bitmap
import app.imaging.ImageTransformation
import app.imaging.RoundedCornerSettings
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** The thumbnail with Glide's rounded corners. */
class RoundedTransformation : ImageTransformation {
    override fun transformation(settings: RoundedCornerSettings): Transformation<Bitmap> = RoundedCorners(settings.radius)
}
