package zoom;

/** A tap on the image of a zoom view, at fractions x and y of the image. */
public interface PhotoTapListener {
    void onPhotoTap(android.view.View view, float x, float y);
}
