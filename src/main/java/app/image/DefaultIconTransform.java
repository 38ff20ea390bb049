package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import app.imaging.NoTransformation;
import app.imaging.RoundedCornerSettings;

/** The article image as it is. */
public final class DefaultIconTransform implements IconTransform {
    @Override
    public Transformation<Bitmap> transformation(RoundedCornerSettings settings) {
        return new NoTransformation().transformation(settings);
    }
}
