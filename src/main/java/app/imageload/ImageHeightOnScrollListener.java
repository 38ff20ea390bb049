/*
 * Shrinks an image as the NestedScrollView around it scrolls: on each scroll change the image
 * height becomes its starting 45% share of the scroll view minus the scroll offset, never below
 * zero.
 */
package app.imageload;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.mlkit.logging.q7_2;

public final class ImageHeightOnScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public ImageHeightOnScrollListener(NestedScrollView scrollView, SimpleDraweeView imageView) {
        this.scrollView = scrollView;
        this.imageView = imageView;
    }

    @Override
    public final void onScrollChanged() {
        // Once the view can no longer scroll down, no update happens, so the last height set
        // stays.
        if (scrollView.canScrollVertically(1)) {
            final int scrollY = scrollView.getScrollY();
            // Image takes 45% of the scroll view height, shrinking as the content scrolls
            final int height = Math.max(0, q7_2.s(scrollView.getHeight() * 0.45d) - scrollY);
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
