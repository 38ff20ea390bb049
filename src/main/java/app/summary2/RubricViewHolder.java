package app.summary2;

import app.reader.view.ArticleViewHolder;

public abstract class RubricViewHolder extends ArticleViewHolder {

    /**
     * Hands null to the ArticleViewHolder constructor.
     */
    protected RubricViewHolder() {
        super(null);
    }

    /** The row's view, as the summary holders build it. */
    protected RubricViewHolder(android.view.View view) {
        super(view);
    }
}
