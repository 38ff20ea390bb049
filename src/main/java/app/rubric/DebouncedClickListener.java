/*
 * A click listener that forwards a click to its callback only if at least one second has passed
 * since the last accepted click.
 */
package app.rubric;

import android.os.SystemClock;
import android.view.View;

import app.function.UnaryAction;
import app.ui.callbacks.ViewLambda;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final UnaryAction callback;
    public final int intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(ViewLambda viewLambda) {
        intervalMillis = 1000;

        callback = viewLambda;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // For example, a click at 5400 ms after one accepted at 5000 ms is dropped, but one at
        // 6000 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }
        // Dropped clicks never update this, so the window always counts from the last accepted
        // click.
        lastClickTime = SystemClock.elapsedRealtime();
        callback.invoke(v);
    }
}
