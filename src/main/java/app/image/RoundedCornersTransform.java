package app.image;

import app.imaging.RoundedCornerSettings;

/** The corner radius of a summary row's article image, in pixels. */
public final class RoundedCornersTransform {
    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    public RoundedCornerSettings settings() {
        return new RoundedCornerSettings(radius);
    }
}
