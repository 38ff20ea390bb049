/*
 * Declares four abstract hooks for font retrieval results, plus two helpers that report success or
 * failure by posting a task to the main looper.
 */
package app.mlkit.logging;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import fonts.RetrievalFailureTask;
import results.RequestResult;
import tasks.RetrievalSuccessTask;

public abstract class FontResultCallback {
    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onRequestResult(int i, RequestResult result);

    public abstract void onRetrievalError(int i, Throwable throwable, boolean flag);

    public void notifyFontRetrieved(Typeface typeface) {
        // The task runs later on the main thread whichever thread calls this; each call creates a
        // new Handler.
        new Handler(Looper.getMainLooper()).post(new RetrievalSuccessTask(1, this, typeface));
    }

    public void notifyFontRetrievalFailed(int i) {
        new Handler(Looper.getMainLooper()).post(new RetrievalFailureTask(i, 0, this));
    }
}
