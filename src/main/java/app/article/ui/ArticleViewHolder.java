/*
 * Holds an article row's root view and exposes two of its children: the description text and the
 * image. Each child comes from a wrapper built around an ArticleViewFinder of kind 0 or 1. The
 * getters check the wrapped value for null and then cast it. clearDisposable detaches the listener
 * kept in disposable by nulling its wrapped listener.
 */
package app.article.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.s1_2;

import app.assets.UiThreadListener;
import stdlib.ArticleAdapterLazy;
import app.mlkit.logging.Intrinsics;

public final class ArticleViewHolder extends s1_2 {
    @NonNull
    public final View itemView;
    public final ArticleAdapterLazy descriptionView;
    public final ArticleAdapterLazy imageView;
    public UiThreadListener disposable;

    public ArticleViewHolder(@NonNull View view) {
        super(view);
        this.itemView = view;
        // Each finder keeps a reference back to this holder and reads holder.itemView when
        // invoked, which is why itemView is assigned first.
        this.descriptionView = new ArticleAdapterLazy(new ArticleViewFinder(this, 0));
        this.imageView = new ArticleAdapterLazy(new ArticleViewFinder(this, 1));
    }

    /**
     * A null disposable makes this a no-op. Otherwise only the wrapped listener is cleared, and
     * the disposable field itself stays set.
     */
    public final void clearDisposable() {
        UiThreadListener disposable = this.disposable;
        if (disposable != null) {
            disposable.wrappedListener = null;
        }
    }

    public final TextView getArticleDescription() {
        Object value = this.descriptionView.getValue();
        // The value is checked for null before the cast below, so a layout without the description
        // id is caught here.
        Intrinsics.checkNotNullExpressionValue(value, "<get-articleDescription>(...)");
        return (TextView) value;
    }

    public final ImageView getArticleImage() {
        Object value = this.imageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-articleImage>(...)");
        return (ImageView) value;
    }

    public static final int VIEW_TYPE_ARTICLE = 0;
}
