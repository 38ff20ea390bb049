package zoom;

/** A single tap on a zoom view that hit no enrichment box. */
public interface ViewTapListener {
    void onTap();
}
