/*
 * Keeps counters, totals and averages for cache hits and misses, downloads, and original and
 * transformed bitmaps. createSnapshot combines them with the memory cache's capacity and current
 * size into a timestamped StatsSnapshot. The constructor starts a background-priority thread and
 * binds two handlers to its looper, and each receives the value 5. The fields are public and
 * mutable, and the snapshot copies whatever values they hold at the moment it is called.
 */
package app.image.loader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.LruCache;

import handlers.MultiHandler;

import imaging.MemoryCache;

import streamio.ByteBlock;

/**
 * Collects statistics of the image loader.
 */
public final class StatsCollector {
    public final MemoryCache cache;
    public final android.support.v4.media.session.t_2 handler;
    public long cacheHits;
    public long cacheMisses;
    public long totalDownloadSize;
    public long totalOriginalBitmapSize;
    public long totalTransformedBitmapSize;
    public long averageDownloadSize;
    public long averageOriginalBitmapSize;
    public long averageTransformedBitmapSize;
    public int downloadCount;
    public int originalBitmapCount;
    public int transformedBitmapCount;
    public StatsCollector(MemoryCache cache) {
        this.cache = cache;
        // The thread must be started before getLooper, which waits until the thread has prepared
        // its looper.
        HandlerThread statsThread = new HandlerThread("Picasso-Stats", Process.THREAD_PRIORITY_BACKGROUND);
        statsThread.start();
        Looper looper = statsThread.getLooper();
        ByteBlock marker = ImageUtils.marker;
        Handler looperHandler = new MultiHandler(looper, 5);
        // Posts one empty message to the MultiHandler, delivered on the stats thread after 1000
        // ms.
        looperHandler.sendMessageDelayed(looperHandler.obtainMessage(), 1000L);
        handler = new android.support.v4.media.session.t_2(statsThread.getLooper(), this, 5);
    }

    /**
     * Capacity and size come from the LruCache held inside MemoryCache. The counters are read at
     * call time and stamped with the current wall-clock milliseconds.
     */
    public StatsSnapshot createSnapshot() {
        MemoryCache c = this.cache;
        return new StatsSnapshot(((LruCache)c.lruCache).maxSize(),   ((LruCache)c.lruCache).size(),        cacheHits,         cacheMisses,
                        totalDownloadSize,             totalOriginalBitmapSize,         totalTransformedBitmapSize,
                        averageDownloadSize,           averageOriginalBitmapSize,       averageTransformedBitmapSize,
                        downloadCount,             originalBitmapCount,      transformedBitmapCount,
                        System.currentTimeMillis());
    }
}
