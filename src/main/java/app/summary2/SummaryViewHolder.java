package app.summary2;

import app.reader.view.ArticleViewHolder;

public abstract class SummaryViewHolder extends ArticleViewHolder {

    /**
     * Hands null to the ArticleViewHolder constructor.
     */
    protected SummaryViewHolder() {
        super(null);
    }

    /** The row's view, as the summary holders build it. */
    protected SummaryViewHolder(android.view.View view) {
        super(view);
    }
}
