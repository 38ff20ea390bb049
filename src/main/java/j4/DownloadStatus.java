package j4;

/** Where a media item's download stands. */
public enum DownloadStatus {
    NOT_DOWNLOADED,
    WAITING,
    STARTING,
    DOWNLOADING,
    PAUSED,
    ASSEMBLING,
    DOWNLOADED,
    WAITING_FOR_NETWORK
}
