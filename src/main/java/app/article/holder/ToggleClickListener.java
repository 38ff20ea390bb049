/*
 * A click listener that invokes the model's nav-toggle action with null whenever that action is
 * non-null. kind picks one of four branches. Kinds 1 and 2, and any other value besides 0, first
 * read a holder class's TAG whose value goes unused, and then every branch does the same toggle.
 */
package app.article.holder;

import android.view.View;

import app.article.ArticleItem;
import app.function.UnaryAction;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ArticleItem model;

    public ToggleClickListener(ArticleItem model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 skips the TAG read. A model whose listener is null makes a click a no-op for
        // every kind.
        switch (kind) {
            case 0:
                UnaryAction toggleNavListener = model.getOnToggleNavListener();
                if (toggleNavListener != null) {
                    toggleNavListener.invoke(null);
                }
                return;
            case 1: {
                // Reading TAG initialises the holder class.
                String tag = ArticleHalfHeightHeaderHolder.Companion.getTAG();
                toggleNavListener = model.getOnToggleNavListener();
                if (toggleNavListener != null) {
                    toggleNavListener.invoke(null);
                }
                return;
            }
            case 2: {
                String tag = HalfWidthHeaderHolder.TAG;
                toggleNavListener = model.getOnToggleNavListener();
                if (toggleNavListener != null) {
                    toggleNavListener.invoke(null);
                }
                return;
            }
            default: {
                String tag = NoImageHeaderHolder.TAG;
                toggleNavListener = model.getOnToggleNavListener();
                if (toggleNavListener != null) {
                    toggleNavListener.invoke(null);
                }
            }
        }
    }
}
