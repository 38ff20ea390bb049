package zoom;

/** The display rectangle of a zoom view's image changed. */
public interface MatrixChangeListener {
    void onMatrixChanged(android.graphics.RectF rect);
}
