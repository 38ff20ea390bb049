/*
 * Shows an ArticlesPageWebModel's page in an OrWebView that is itself the item view. bindContent
 * loads the model's URL. bindStyle passes the toggle listener, line spacing, text size and display
 * mode on to the web view. Any other PageItem type is logged and ignored.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.i1_2;
import com.evdarix.onereader.feature.article.model.ArticlesPageWebModel;
import com.evdarix.onereader.feature.base.view.OrWebView;

import app.article.EmptyViewHolder;
import app.article.PageItem;
import app.function.UnaryAction;
import app.content.ArticleContentItem;

public final class WebArticleViewHolder extends EmptyViewHolder {
    public static final String TAG = WebArticleViewHolder.class.getSimpleName();

    public final i1_2 binding;

    public WebArticleViewHolder(View itemView) {
        super(itemView);
        // The item view must be an OrWebView, or the cast throws ClassCastException.
        OrWebView coverImage = (OrWebView) itemView;

        this.binding = new i1_2(11, coverImage, coverImage);
    }

    @Override
    public final void bindContent(ArticleContentItem item) {
        PageItem model = (PageItem) item;
        if (model instanceof ArticlesPageWebModel) {
            ((OrWebView) binding.u).loadUrl(((ArticlesPageWebModel) model).getUrl());
        } else {
            Log.d(TAG, "onModelBound: model wrong type " + model);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem item) {
        PageItem model = (PageItem) item;
        if (!(model instanceof ArticlesPageWebModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
            return;
        }

        OrWebView coverImage = (OrWebView) binding.u;
        UnaryAction toggleNavListener = model.getOnToggleNavListener();
        // A null listener, spacing or size leaves the web view's earlier value in place, while the
        // display mode is always passed on, even when null.
        if (toggleNavListener != null) {
            coverImage.onToggleNavListener = toggleNavListener;
        }

        Number lineSpacingMultiplier = model.getLineSpacingMultiplier();
        if (lineSpacingMultiplier != null) {
            coverImage.setLineSpacingMuliplier(lineSpacingMultiplier.doubleValue());
        }

        Number textSizeMultiplier = model.getTextSizeMultiplier();
        if (textSizeMultiplier != null) {
            coverImage.setTextSizeMultiplier(textSizeMultiplier.doubleValue());
        }

        coverImage.setDisplayMode(model.getDisplayMode());
    }
}
