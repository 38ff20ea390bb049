package app.image2;

/** BitmapCache's companion holder (kind 14). */
public final class ImageSize {
    public final int kind;

    public ImageSize(int kind, int unused) {
        this.kind = kind;
    }
}
