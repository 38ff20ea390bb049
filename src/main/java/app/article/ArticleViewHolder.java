/*
 * Abstract BaseViewHolder subclass that only forwards its view to the superclass.
 */
package app.article;

import android.view.View;

import app.holder.BaseViewHolder;

public abstract class ArticleViewHolder extends BaseViewHolder {

    public ArticleViewHolder(View view) {
        super(view);
    }
}
