package app.mlkit.logging;

import j4.DownloadStatus;

/** Download status tests of the media detail cover (UiObserver kind 12). */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** A download in progress: its cover is dimmed, as in the media lists. */
    public static boolean isFlagged(DownloadStatus status) {
        return MediaStatusUtils.isDownloading(status);
    }
}
