package zoom;

/** What zooms around a focal point: the page views' ImageAttacher. */
public interface ScaleTarget {
    void setScale(float scale, float focalX, float focalY, boolean animate);
}
