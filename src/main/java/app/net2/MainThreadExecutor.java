/*
 * An Executor that hands every runnable to an Android Handler, so the task runs later on that
 * handler's Looper thread rather than on the caller's thread.
 */
package app.net2;

import android.os.Handler;

import app.core.DelegatingHolder;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final DelegatingHolder queue;
    public final Handler handler;

    public MainThreadExecutor(DelegatingHolder delegatingHolder, Handler handler) {
        queue = delegatingHolder;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // post returns at once, and its boolean result is ignored here.
        handler.post(runnable);
    }
}
