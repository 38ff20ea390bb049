package app.image;

import app.imaging.ImageTransformation;

/** How a summary row's article image is drawn (the mini summary's ImageTransformation). */
public interface IconTransform extends ImageTransformation {
}
