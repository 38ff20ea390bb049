/*
 * Process-wide singleton holding cached client info and timing state, with a background worker
 * thread created in the constructor and started once, when getInstance creates the instance.
 * getInstance uses double-checked locking on instanceLock. wakeIfIdle calls notify on idleLock so
 * a thread waiting on that lock can resume.
 */
package app.tracking;

import android.content.Context;

import app.codec.WireWriter;
import app.db.live.ClientInfo;

public final class ClientInfoHolder {
    public static ClientInfoHolder instance;
    public static final Object instanceLock = new Object();
    public final Context appContext;
    public volatile boolean active = true;
    public volatile ClientInfo cachedInfo;
    public volatile long lastActivityTime;
    public volatile long lastSaveTime;
    public final Object idleLock = new Object();
    public final WireWriter idleRunnable = new WireWriter(this, 19);
    public final Thread worker;

    public ClientInfoHolder(Context context) {
        // Keeps the application context rather than the one passed in; a null context stays null.
        this.appContext = context != null ? context.getApplicationContext() : context;
        this.lastActivityTime = System.currentTimeMillis();
        this.worker = new Thread(new androidx.activity.e_2(this, 20));
    }

    public static ClientInfoHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    ClientInfoHolder clientInfoHolder = new ClientInfoHolder(context);
                    instance = clientInfoHolder;
                    // Only the thread that creates the instance starts the worker, so it is
                    // started once per process.
                    clientInfoHolder.worker.start();
                }
            }
        }
        return instance;
    }

    /** Wakes the worker thread at most once every 30 seconds. */
    public final void wakeIfIdle() {
        // The check is strictly greater than: with lastActivityTime at 0, a call at 30001 ms
        // notifies, while a call at exactly 30000 ms does nothing.
        if (System.currentTimeMillis() - this.lastActivityTime > 30000) {
            synchronized (this.idleLock) {
                this.idleLock.notify();
            }
            this.lastActivityTime = System.currentTimeMillis();
        }
    }
}
