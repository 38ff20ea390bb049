package app.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.summary.SummaryToolbarBinding;

/** View binding of the reader's article list (or_articles_fragment). */
public final class ArticlesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View appBarSpace;
    public final ConstraintLayout articlesConstraint;
    public final RecyclerView articlesRecycler;
    public final ImageView mainFishEye;
    public final CardView mainFishEyeCardView;
    public final TextView mainPdfPageIndicator;
    public final Group noArticlesGroupIds;
    public final ImageView noArticlesImage;
    public final TextView noArticlesText;
    public final ProgressBar progressBar;
    public final ImageView secondFishEye;
    public final CardView secondFishEyeCardView;
    public final TextView secondPdfPageIndicator;
    /** The included toolbar's binding (app.summary.SummaryToolbarBinding). */
    public final SummaryToolbarBinding toolbar;
    /** The page preview: the main fish-eye image, its page indicator and its card. */
    public final Object pageImage;
    public final Object pageIndicator;
    public final Object pageCard;

    public ArticlesBinding(ConstraintLayout root, View appBarSpace, ConstraintLayout articlesConstraint,
            RecyclerView articlesRecycler, ImageView mainFishEye, CardView mainFishEyeCardView,
            TextView mainPdfPageIndicator, Group noArticlesGroupIds, ImageView noArticlesImage,
            TextView noArticlesText, ProgressBar progressBar, ImageView secondFishEye,
            CardView secondFishEyeCardView, TextView secondPdfPageIndicator, SummaryToolbarBinding toolbar) {
        this.root = root;
        this.appBarSpace = appBarSpace;
        this.articlesConstraint = articlesConstraint;
        this.articlesRecycler = articlesRecycler;
        this.mainFishEye = mainFishEye;
        this.mainFishEyeCardView = mainFishEyeCardView;
        this.mainPdfPageIndicator = mainPdfPageIndicator;
        this.noArticlesGroupIds = noArticlesGroupIds;
        this.noArticlesImage = noArticlesImage;
        this.noArticlesText = noArticlesText;
        this.progressBar = progressBar;
        this.secondFishEye = secondFishEye;
        this.secondFishEyeCardView = secondFishEyeCardView;
        this.secondPdfPageIndicator = secondPdfPageIndicator;
        this.toolbar = toolbar;
        this.pageImage = mainFishEye;
        this.pageIndicator = mainPdfPageIndicator;
        this.pageCard = mainFishEyeCardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
