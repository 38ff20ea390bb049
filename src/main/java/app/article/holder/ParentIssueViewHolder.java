/*
 * Binds a row that points to an article's parent issue. It shows a cover image, a description
 * built from the issue number, page and formatted release date, and an optional open-issue button.
 * The constructor requires the cover, description and parentConstraint views, and names the one
 * that is missing. bindContent registers a ModelClickListener on each view, loads the cover URL,
 * applies the display-mode link colour and sets the text. bindStyle reapplies only the link
 * colour.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel;
import com.evdarix.onereader.feature.base.view.OrTextView;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import common.Checks;
import app.content.ArticleContentItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ParentIssueViewHolder extends ArticleViewHolder {
    public static final String TAG = ParentIssueViewHolder.class.getSimpleName();
    public final androidx.fragment.app.g_2 binding;

    public ParentIssueViewHolder(View view) {
        super(view);
        // The open-issue button is optional; every other view is required.
        int missingId = R.id.coverImage;
        ImageView coverImage = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.coverImage);
        if (coverImage != null) {
            missingId = R.id.issueDescription;
            OrTextView issueDescription = (OrTextView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.issueDescription);
            if (issueDescription != null) {
                // openIssue is not checked and may be null; bindContent guards it before use.
                TextView openIssue = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.openIssue);
                missingId = R.id.parentConstraint;
                ConstraintLayout parentConstraint = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(view,
                        R.id.parentConstraint);
                if (parentConstraint != null) {
                    // The root view is cast to ConstraintLayout, so a layout with any other root
                    // type throws here.
                    this.binding = new androidx.fragment.app.g_2((ConstraintLayout) view, coverImage, issueDescription,
                            openIssue, parentConstraint, 6, 0);
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        String string;
        ArticleItem item = (ArticleItem) articleContentItem;
        // A model of the wrong type leaves the listeners and text from the previous bind in place.
        if (!(item instanceof ArticleParentIssueModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + item);
            return;
        }
        ((ConstraintLayout) this.binding.x).setOnClickListener(new ModelClickListener(item, this, 0));
        TextView textView = (TextView) this.binding.w;
        if (textView != null) {
            textView.setOnClickListener(new ModelClickListener(item, this, 1));
        }
        ((OrTextView) this.binding.v).setOnClickListener(new ModelClickListener(item, this, 2));
        com.bumptech.glide.b_2.f((ImageView) this.binding.u).n(((ArticleParentIssueModel) item).getCoverUrl()).E((ImageView) this.binding.u);
        applyDisplayMode(item);
        Date releaseDate = ((ArticleParentIssueModel) item).getReleaseDate();
        if (releaseDate != null) {
            // Day and month names follow the default locale. A null date becomes an empty string,
            // so the format argument is never null.
            string = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(releaseDate);
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        ((OrTextView) this.binding.v).setText(this.a.getContext().getString(R.string.or_parent_issue_detail, ((ArticleParentIssueModel) item).getNumber(), String.valueOf(((ArticleParentIssueModel) item).getPage()), string));
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        // The cast throws for anything that is not an ArticleItem.
        applyDisplayMode((ArticleItem) articleContentItem);
    }

    public final void applyDisplayMode(ArticleItem model) {
        Checks.checkParameterNotNull(model, "model");
        if (!(model instanceof ArticleParentIssueModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
            return;
        }
        ((OrTextView) this.binding.v).applyLinkColor(model.getDisplayMode());
    }
}
