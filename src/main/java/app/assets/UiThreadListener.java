/*
 * Forwards success and failure callbacks by posting a DispatchTask through
 * ThreadExtKt.runOnUiThread, each carrying this wrapper and the payload, with 9 used for success
 * and 8 for failure.
 */
package app.assets;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;
import com.evdarix.onereader.utils.ThreadExtKt;

import types.DispatchTask;

import app.mlkit.logging.Intrinsics;

/**
 * Wraps a [BaseListener] object to make sure events are always called on the UI thread.
 */
public final class UiThreadListener implements BaseListener {
    /**
     * Not final, so the wrapped listener can be replaced after construction.
     */
    public BaseListener wrappedListener;

    public UiThreadListener(BaseListener baseListener) {
        this.wrappedListener = baseListener;
    }

    @Override
    public final void onSuccessListener(Object obj) {
        ThreadExtKt.runOnUiThread(new DispatchTask(9, this, obj));
    }

    @Override
    public final void onFailure(final ReaderError readerError) {
        // A null error is rejected on the caller's thread, before anything is posted.
        Intrinsics.checkNotNullParameter(readerError, "readerError");
        final int i = 8;
        ThreadExtKt.runOnUiThread(new DispatchTask(i, this, readerError));
    }
}
