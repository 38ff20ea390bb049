package app.util;

import j4.DownloadStatus;

/** What a media's download status allows on the detail screens. */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** Only a downloaded media has a file to remove (the trash and delete buttons). */
    public static boolean isRemovable(DownloadStatus status) {
        return status == DownloadStatus.DOWNLOADED;
    }
}
