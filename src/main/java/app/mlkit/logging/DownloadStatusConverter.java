package app.mlkit.logging;

/** Outlined helpers under this name; here the zoom scale of a tile level (level 1 is 1, each level doubles). */
public final class DownloadStatusConverter {
    private DownloadStatusConverter() {
    }

    /** The DAOs' rubric and download-status converter instances (the kind picks no behaviour). */
    public DownloadStatusConverter(int kind) {
    }

    public static j4.DownloadStatus toDownloadStatus(String value) {
        return converter.DateConverter.toDownloadStatus(value);
    }

    public static j4.DownloadStatus parseDownloadStatus(String value) {
        return converter.DateConverter.toDownloadStatus(value);
    }

    public final java.util.List toRubrics(String value) {
        return converter.DateConverter.toRubrics(value);
    }

    public final java.util.List parseRubrics(String value) {
        return converter.DateConverter.toRubrics(value);
    }

    public final java.util.List toRubricList(String value) {
        return converter.DateConverter.toRubrics(value);
    }

    public final String fromRubrics(java.util.List rubrics) {
        return converter.DateConverter.fromRubrics(rubrics);
    }

    /** Called before a detector task runs; nothing needs preparing here. */
    public static void init() {
    }

    public static int scale(int level) {
        return 1 << (level - 1);
    }

    public static int toScale(int level) {
        return 1 << (level - 1);
    }

    /** Whether the media of this status is on the device (the detail screens' delete button). */
    public static boolean isAvailable(j4.DownloadStatus status) {
        return app.util.StatusUtils.isRemovable(status);
    }
}
