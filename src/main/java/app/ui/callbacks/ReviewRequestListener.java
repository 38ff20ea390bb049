/*
 * A completion listener that stores request.f() in its ReviewPopupManager when request.g() is
 * true, and null otherwise.
 */
package app.ui.callbacks;

import hb.a_2;

import app.mlkit.logging.l8_2;

import y9.d_2;
import y9.i_2;

public final class ReviewRequestListener implements d_2 {
    public final ReviewPopupManager owner;

    public ReviewRequestListener(ReviewPopupManager reviewPopupManager) {
        this.owner = reviewPopupManager;
    }

    @Override // y9.d_2
    public final void a(i_2 request) {
        ReviewPopupManager manager = owner;
        l8_2.k(manager, "this$0");
        l8_2.k(request, "request");
        manager.pendingReview = request.g() ? (a_2) request.f() : null;
    }
}
