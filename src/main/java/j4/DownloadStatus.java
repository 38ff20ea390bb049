package j4;

/**
 * Where a media item's download stands. The detail screens switch on the ordinals: 0 offers the
 * download, 6 the read/listen/watch action, anything between cancels. Stored by name.
 */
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
