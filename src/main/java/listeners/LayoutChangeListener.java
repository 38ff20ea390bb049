package listeners;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import app.article.holder.ArticleImageHolder;
import runtime.ValueRef;

/**
 * Loads an article image once its view has been laid out: the request in requestRef goes into the
 * holder's image view, and the listener removes itself.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ValueRef requestRef;
    public final ArticleImageHolder holder;

    public LayoutChangeListener(ValueRef requestRef, ArticleImageHolder holder) {
        this.requestRef = requestRef;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        ((RequestBuilder) requestRef.element).into((ImageView) holder.binding.firstView);
    }
}
