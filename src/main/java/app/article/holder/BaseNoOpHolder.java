package app.article.holder;

import article.ArticleViewHolder;
import content.ArticleContentItem;

/**
 * Holder with no item view. Binding content or style does nothing.
 */
public final class BaseNoOpHolder extends ArticleViewHolder {
    protected BaseNoOpHolder() {
        // Passes null as the item view, so no view operations may run on this holder.
        super(null);
    }

    @Override
    public final void bindContent(ArticleContentItem viewModel) {
    }

    @Override
    public final void bindStyle(ArticleContentItem model) {
    }
}
