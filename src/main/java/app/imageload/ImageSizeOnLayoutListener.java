/*
 * Gives an image 45% of its scroll view's height on global layout and, once that height is
 * non-zero, unregisters itself and resumes the waiting continuation with n_2.a. Suspended setup
 * code therefore continues only after the scroll view has been measured.
 */
package app.imageload;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import coroutine.d_2;
import coroutine.j_2;

import com.facebook.drawee.view.SimpleDraweeView;

import app.mlkit.logging.q7_2;

import yg.n_2;

public final class ImageSizeOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final d_2 continuation;

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public ImageSizeOnLayoutListener(NestedScrollView scrollView, SimpleDraweeView imageView, j_2 continuation) {
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.continuation = continuation;
    }

    @Override
    public final void onGlobalLayout() {
        final int height = q7_2.s(scrollView.getHeight() * 0.45d);
        imageView.getLayoutParams().height = height;
        // Resume the waiting coroutine once the scroll view has been measured
        if (height != 0) {
            // Removing the listener first means the continuation is resumed at most once, even
            // though more layout passes follow.
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            continuation.resumeWith(n_2.a);
        }
    }
}
