package app.image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import app.image.IconTransform;
import app.imaging.RoundedCornerSettings;
import app.transformation.RoundedTransformation;

/** The article image with rounded corners. */
public final class ArticleIconTransform implements IconTransform {
    @Override
    public Transformation<Bitmap> transformation(RoundedCornerSettings settings) {
        return new RoundedTransformation().transformation(settings);
    }
}
