package app.article;

import android.view.View;

import app.holder.BaseViewHolder;

public abstract class EmptyViewHolder extends BaseViewHolder {

    /**
     * The page view is passed up as the item view.
     */
    protected EmptyViewHolder(View view) {
        super(view);
    }
}
