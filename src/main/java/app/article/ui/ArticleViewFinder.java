/*
 * Lazily resolves one child view of an article row. Kind 0 looks up the description text view, and
 * any other kind looks up the article image. ArticleViewHolder passes one instance per view to
 * ArticleAdapterLazy, whose getValue supplies the result.
 */
package app.article.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.tornetec.android.afpress.R;

import app.function.NoArgAction;
import app.lambda.BaseLambda;

public final class ArticleViewFinder extends BaseLambda implements NoArgAction {
    public final int kind;
    public final ArticleViewHolder holder;

    public ArticleViewFinder(ArticleViewHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Only 0 gets its own branch. Kind 1, and any other value, falls through to the image
        // lookup.
        switch (kind) {
            case 0: {
                return (TextView) this.holder.itemView.findViewById(R.id.article_description);
            }
            default: {
                return (ImageView) this.holder.itemView.findViewById(R.id.article_image);
            }
        }
    }
}
