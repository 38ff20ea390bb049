/*
 * Holds retry settings and bookkeeping for a MediaDownloader: a limit of three, an enabled flag
 * that starts true, an empty list, and two timestamps that start at zero.
 */
package app.download;

import java.util.ArrayList;

public final class RetryPolicy {
    public final ArrayList db;
    public boolean enabled;
    public final int maxRetries;
    public final MediaDownloader queue;
    public long startTime;
    public long lastTime;

    public RetryPolicy(MediaDownloader mediaDownloader) {
        this.queue = mediaDownloader;
        this.maxRetries = 3;
        this.enabled = true;
        this.db = new ArrayList();
    }
}
