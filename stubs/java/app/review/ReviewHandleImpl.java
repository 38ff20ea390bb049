// Stands in for Play Core's ReviewInfo implementation (Play Core is not served here): the intent
// that opens the review dialog, and whether the flow does nothing (noOp).
package app.review;

import android.app.PendingIntent;

public final class ReviewHandleImpl extends hb.a_2 {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewHandleImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
