package app.reader.view;

import android.view.View;

/** The summary rows' base holder, under the name the summary holders use (app.article's own). */
public abstract class ArticleViewHolder extends app.article.ArticleViewHolder {

    public ArticleViewHolder(View view) {
        super(view);
    }
}
