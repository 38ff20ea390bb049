package app.mlkit.logging;

/** Outlined helpers under this name; here the zoom scale of a tile level (level 1 is 1, each level doubles). */
public final class DownloadStatusConverter {
    private DownloadStatusConverter() {
    }

    public static int scale(int level) {
        return 1 << (level - 1);
    }

    public static int toScale(int level) {
        return 1 << (level - 1);
    }
}
