package app.mlkit.logging;

import j4.DownloadStatus;

/** Download status checks under the name the video detail screen uses. */
public final class StatusChecks {
    private StatusChecks() {
    }

    /** A downloaded media can be watched or removed. */
    public static boolean isDownloaded(DownloadStatus status) {
        return status == DownloadStatus.DOWNLOADED;
    }
}
