/*
 * Turns a view click into a call on one stored b_2 action. The type code only decides the
 * argument: codes 0 to 2 pass the clicked view, and every other code passes null.
 */
package app.ui.callbacks;

import android.view.View;

import app.article.holder.NativeArticleViewHolder;

import app.function.b_2;

import app.mlkit.logging.l8_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final b_2 listener;

    public ClickDispatcher(int i, b_2 action) {
        this.type = i;
        this.listener = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        b_2 action = this.listener;
        // Cases 0, 1 and 2 are identical; only the default case differs, passing null instead of
        // the view.
        switch (i) {
            case 0:
                l8_2.k(action, "$tmp0");
                action.invoke(view);
                break;
            case 1:
                l8_2.k(action, "$tmp0");
                action.invoke(view);
                break;
            case 2:
                l8_2.k(action, "$tmp0");
                action.invoke(view);
                break;
            default:
                String tag = NativeArticleViewHolder.TAG;
                l8_2.k(action, "$onToggleNavListener");
                action.invoke(null);
                break;
        }
    }
}
