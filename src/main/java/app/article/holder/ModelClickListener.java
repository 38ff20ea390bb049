/*
 * Handles clicks on the parent-issue row. Each instance holds the ArticleItem and
 * ParentIssueViewHolder it was made for. On click it passes the ConstraintLayout from the holder's
 * binding and the item to the item's BinaryAction click listener. ParentIssueViewHolder creates
 * one instance per view with kind 0, 1 or 2. All three branches run the same steps, and nothing
 * happens when the item has no listener.
 */
package app.article.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.ArticleItem;
import common.Checks;
import app.function.BinaryAction;

public final class ModelClickListener implements View.OnClickListener {
    public final ArticleItem model;
    public final ParentIssueViewHolder holder;
    // Which view of the item was clicked; every kind reports the click on the parent layout.
    public final int kind;

    /**
     * Any kind value other than 0 or 1 falls to the default branch, which behaves the same.
     */
    public ModelClickListener(ArticleItem articleItem, ParentIssueViewHolder parentIssueViewHolder, int i) {
        this.kind = i;
        this.model = articleItem;
        this.holder = parentIssueViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArticleItem articleItem = this.model;
                Checks.checkParameterNotNull(articleItem, "$model");
                ParentIssueViewHolder parentHolder = this.holder;
                Checks.checkParameterNotNull(parentHolder, "this$0");
                BinaryAction onClickListener = articleItem.getOnClickListener();
                // Without a listener on the item the click is consumed and dropped.
                if (onClickListener != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) parentHolder.binding.x;
                    Checks.checkValueNotNull(constraintLayout, "binding.parentConstraint");
                    // The view argument of onClick is never used, so the receiver gets the same
                    // layout whichever child was tapped.
                    onClickListener.invoke(constraintLayout, articleItem);
                    return;
                }
                return;
            // Kind 1 is used for the open-issue TextView; it does exactly what case 0 does.
            case 1:
                ArticleItem articleItem2 = this.model;
                Checks.checkParameterNotNull(articleItem2, "$model");
                ParentIssueViewHolder parentHolder2 = this.holder;
                Checks.checkParameterNotNull(parentHolder2, "this$0");
                BinaryAction onClickListener2 = articleItem2.getOnClickListener();
                if (onClickListener2 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) parentHolder2.binding.x;
                    Checks.checkValueNotNull(constraintLayout2, "binding.parentConstraint");
                    onClickListener2.invoke(constraintLayout2, articleItem2);
                    return;
                }
                return;
            // Kind 2, used for the issue description, lands here along with any unexpected value;
            // the steps match case 0.
            default:
                ArticleItem articleItem3 = this.model;
                Checks.checkParameterNotNull(articleItem3, "$model");
                ParentIssueViewHolder parentHolder3 = this.holder;
                Checks.checkParameterNotNull(parentHolder3, "this$0");
                BinaryAction onClickListener3 = articleItem3.getOnClickListener();
                if (onClickListener3 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) parentHolder3.binding.x;
                    Checks.checkValueNotNull(constraintLayout3, "binding.parentConstraint");
                    onClickListener3.invoke(constraintLayout3, articleItem3);
                    return;
                }
                return;
        }
    }
}
