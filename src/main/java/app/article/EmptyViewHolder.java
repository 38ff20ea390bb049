package app.article;

import app.holder.BaseViewHolder;

public abstract class EmptyViewHolder extends BaseViewHolder {

    /**
     * Has no backing view: null is passed up as the view.
     */
    protected EmptyViewHolder() {
        super(null);
    }
}
