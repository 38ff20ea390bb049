/*
 * A touch listener whose kind fixes both what target holds and what a touch does. Kind 0 lets a
 * GestureDetector interpret the event and returns its verdict, and any other kind drops focus from
 * the summary search view in a BackHandlerFragment's toolbar.
 */
package callbacks2;

import android.support.v4.media.n_2;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evdarix.onereader.feature.summary.view.SummarySearchView;

import app.mlkit.logging.Intrinsics;

import fragments.BackHandlerFragment;

import app.summary.SummaryToolbarBinding;

public final class WebViewTouchListener implements View.OnTouchListener {

    /** 0 forwards touches to a gesture detector, any other value clears the search focus. */
    public final int kind;

    /**
     * onTouch casts this per kind, so a target that does not match its kind fails with
     * ClassCastException.
     */
    public final Object target;

    public WebViewTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GestureDetector detector = (GestureDetector) target;
                    Intrinsics.checkNotNullParameter(detector, "$gestureDetector");
                    return detector.onTouchEvent(motionEvent);
                }
            default:
                {
                    BackHandlerFragment fragment = (BackHandlerFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    n_2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SummarySearchView) ((SummaryToolbarBinding) binding.g).searchView).clearFocus();
                    // Returning false leaves the event unconsumed, so the touched view still
                    // handles it after the search view loses focus.
                    return false;
                }
        }
    }
}
