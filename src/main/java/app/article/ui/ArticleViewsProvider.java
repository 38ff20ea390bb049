/*
 * Resolves one child view of an article summary row, chosen by an integer kind given by
 * ArticleSummaryViewHolder. invoke maps each kind to a lookup: kinds 0, 3 and 5 go through
 * getImageView, and kinds 1, 2, 6 and 7 go through getTextView. Kind 4 returns the reading group,
 * and any other kind returns the separator. Each helper switches on the same kind again, so adding
 * a kind means updating invoke and the matching helper together.
 */
package app.article.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.tornetec.android.afpress.R;

import app.function.NoArgAction;
import app.lambda.BaseLambda;

public final class ArticleViewsProvider extends BaseLambda implements NoArgAction {
    public final int kind;
    public final ArticleSummaryViewHolder holder;

    public ArticleViewsProvider(ArticleSummaryViewHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Kind 0 finds the article image and kind 3 the bookmark image. Every other kind, including 5
     * from invoke, falls through to the reading-time image.
     */
    public final ImageView getImageView() {
        ImageView imageView = null;
        switch (kind) {
            case 0: {
                imageView = (ImageView) holder.itemView.findViewById(R.id.article_image);
            }
            break;
            case 3: {
                imageView = (ImageView) holder.itemView.findViewById(R.id.bookmark_image);
            }
            break;
            default: {
                imageView = (ImageView) holder.itemView.findViewById(R.id.reading_time_image);

            }
            break;
        }
        return imageView;
    }

    /**
     * Kind 1 finds the subtitle, kind 2 the title and kind 6 the reading-time text. Any other
     * kind, so 7 from invoke, finds the rubric text view.
     */
    public final TextView getTextView() {
        TextView n = null;
        switch (kind) {
            case 1: {
                n = (TextView) holder.itemView.findViewById(R.id.article_subtitle);

            }
            break;
            case 2: {
                n = (TextView) holder.itemView.findViewById(R.id.article_title);

            }
            break;
            case 6: {
                n = (TextView) holder.itemView.findViewById(R.id.reading_time_text);
            }
            break;
            default: {
                n = (TextView) holder.itemView.findViewById(R.id.article_rubric_text_view);
            }
            break;
        }
        return n;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return this.getImageView();
            }
            case 1: {
                return this.getTextView();
            }
            case 2: {
                return this.getTextView();
            }
            case 3: {
                return this.getImageView();
            }
            case 4: {
                // Kind 4 is the only branch that returns a Group, so callers have to cast
                // according to the kind they asked for.
                return (Group) this.holder.itemView.findViewById(R.id.reading_group);
            }
            case 5: {
                return this.getImageView();
            }
            case 6: {
                return this.getTextView();
            }
            case 7: {
                return this.getTextView();
            }
            // This branch returns the view without any cast. Any kind below 0 or above 7 ends up
            // here and gets the separator.
            default: {
                return this.holder.itemView.findViewById(R.id.separator);
            }
        }
    }
}
