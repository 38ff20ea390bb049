package zoom;

/** The zoom of a zoom view changed by scaleFactor around (focusX, focusY). */
public interface ScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
