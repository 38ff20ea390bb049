/*
 * Holds shared state for main-thread dispatch: a lock object, pending and finished task lists, a
 * flush runnable built with this instance, and a handler on the main looper.
 */
package app.taskqueue;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.e_2;

import java.util.ArrayList;

public final class MainThreadDispatcher {

    public static MainThreadDispatcher instance;
    public final Object lock = new Object();
    public final e_2 flushRunnable = new e_2(this, 16);
    public ArrayList pendingTasks = new ArrayList();
    public ArrayList finishedTasks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

}
