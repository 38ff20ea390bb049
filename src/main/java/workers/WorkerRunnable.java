package workers;

import android.content.Context;

/** Background work of the feedback form; kind 9 deletes the stored screenshot. */
public final class WorkerRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public WorkerRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                context.deleteFile("screenshotUsabilla.jpg");
        }
    }
}
