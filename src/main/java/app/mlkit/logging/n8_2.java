package app.mlkit.logging;

/** The zoom scale of a tile level (minified name), as {@link DownloadStatusConverter#scale}. */
public final class n8_2 {
    private n8_2() {
    }

    public static int k(int level) {
        return DownloadStatusConverter.scale(level);
    }
}
