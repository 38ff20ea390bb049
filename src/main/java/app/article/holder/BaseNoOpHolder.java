package app.article.holder;

import android.view.View;

import app.article.ArticleViewHolder;
import app.content.ArticleContentItem;

/**
 * Holder with no item view. Binding content or style does nothing.
 */
public final class BaseNoOpHolder extends ArticleViewHolder {
    public BaseNoOpHolder(View view) {
        // The item view only takes up its place; no view operations run on this holder.
        super(view);
    }

    @Override
    public final void bindContent(ArticleContentItem viewModel) {
    }

    @Override
    public final void bindStyle(ArticleContentItem model) {
    }
}
