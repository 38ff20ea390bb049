package app.summary2;

import android.view.View;

/** A rubric row's holder, as the rubric rows (app.article.ui.RubricViewHolder) extend it. */
public abstract class SummaryItemViewHolder extends RubricViewHolder {

    protected SummaryItemViewHolder(View view) {
        super(view);
    }
}
