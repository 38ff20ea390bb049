package zoom;

/** Marks the zoomable page view and the attacher that does its zooming. */
public interface IZoomView {
}
