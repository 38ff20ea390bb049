// Stands in for Play Core's review service calls (Play Core is not served here). Kind 0 runs the
// request in arg once the connection (owner) is there; kind 2 asks the review service (owner, a
// hb.e_2 client) for a review flow, which it completes with the review info: the stand-in Play
// dialog for the client's package.
package ib;

import android.app.PendingIntent;
import android.content.Intent;

import app.review.ReviewHandleImpl;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class h_2 implements Runnable {
    public final Object owner;
    public final y9.j_2 result;
    public final Object arg;
    public final int kind;

    public h_2(Object owner, y9.j_2 result, Object arg, int kind) {
        this.owner = owner;
        this.result = result;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            hb.e_2 client = (hb.e_2) owner;
            hb.e_2.c.b("requestInAppReview answered (%s)", client.b);
            Intent intent = new Intent(client.context, PlayCoreDialogWrapperActivity.class);
            result.c(new ReviewHandleImpl(PendingIntent.getActivity(client.context, 0, intent, PendingIntent.FLAG_IMMUTABLE), false));
            return;
        }
        ((Runnable) arg).run();
    }
}
