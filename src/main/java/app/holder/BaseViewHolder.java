package app.holder;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

import app.content.ArticleContentItem;

/**
 * Holder of an article list item: bind shows the item and re-applies its style each time the item
 * reports a change (ArticleContentItem.alertModelUpdated).
 */
public abstract class BaseViewHolder extends s1_2 {
    /** itemView under its minified name. */
    public final View a;
    public final View view;

    public BaseViewHolder(View view) {
        super(view);
        this.a = view;
        this.view = view;
    }

    public abstract void bindContent(ArticleContentItem item);

    public abstract void bindStyle(ArticleContentItem item);

    public final void bind(ArticleContentItem item) {
        item.setAlertModelUpdated(() -> {
            bindStyle(item);
            return null;
        });
        bindContent(item);
        bindStyle(item);
    }

    /** Releases what the last bind loaded (image requests); the adapters call it when the view is recycled. */
    public void onRecycled() {
    }

    /** Builds views the item needs beyond its layout. */
    public void onDetach() {
    }

    /** Removes the views onDetach built; the adapters call it when the view is recycled. */
    public void onReset() {
    }

    /** The holder's position in its adapter. */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
