/*
 * Binds an article header that has only texts and no image. The constructor requires the header
 * texts view and throws with its resource name when it is absent. bindContent checks for an
 * ArticleNativeHeaderModel of type NO_IMAGE_HEADER, sets the model on the texts, applies the
 * display mode through updateModel, and then sets the root click listener. bindStyle runs only the
 * display-mode step.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.article.ElementType;
import app.content.ArticleContentItem;
import app.image3.MultiRoleHolder;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel;
import com.evdarix.onereader.feature.article.view.ArticleHeaderTextsView;

public final class NoImageHeaderHolder extends ArticleViewHolder {

    public static final String TAG = NoImageHeaderHolder.class.getSimpleName();

    /**
     * first is the ConstraintLayout root and second the header texts view, as the casts in the
     * bind methods show.
     */
    public final MultiRoleHolder binding;

    public NoImageHeaderHolder(View itemView) {
        super(itemView);
        ArticleHeaderTextsView articleHeaderWithoutImage = (ArticleHeaderTextsView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.article_header_without_image);
        if (articleHeaderWithoutImage != null) {
            this.binding = new MultiRoleHolder(8, (ConstraintLayout) itemView, articleHeaderWithoutImage);
            return;
        }
        String missingId = itemView.getResources().getResourceName(R.id.article_header_without_image);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        ArticleItem articleItem = (ArticleItem) articleContentItem;
        // Other header types and other models are logged without touching the views.
        if ((articleItem instanceof ArticleNativeHeaderModel) && articleItem.getType() == ElementType.NO_IMAGE_HEADER) {
            MultiRoleHolder viewBinding = this.binding;
            ((ArticleHeaderTextsView) viewBinding.second).setModel((ArticleNativeHeaderModel) articleItem);
            updateModel(articleItem);
            ConstraintLayout root = (ConstraintLayout) viewBinding.first;
            // The root listener is rebuilt with the current item and the code 3, after the texts
            // and styling are in place.
            root.setOnClickListener(new ToggleClickListener(articleItem, 3));
        } else {
            Log.d(TAG, "onModelBound: model wrong type " + articleItem);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        updateModel((ArticleItem) articleContentItem);
    }

    /**
     * Re-applies the display mode to the texts for a matching header; anything else is logged and
     * left unchanged.
     */
    public final void updateModel(ArticleItem articleItem) {
        if ((articleItem instanceof ArticleNativeHeaderModel) && articleItem.getType() == ElementType.NO_IMAGE_HEADER) {
            DisplayMode displayMode = articleItem.getDisplayMode();
            ((ArticleHeaderTextsView) this.binding.second).applyDisplayMode(displayMode);
            return;
        }
        Log.d(TAG, "onModelUpdated: model wrong type " + articleItem);
    }
}
