/*
 * Shows an article paragraph whose content is HTML, and restyles it without touching the text.
 * bindContent converts the text or hides the view when it is blank, then always calls updateStyle.
 * updateStyle applies line spacing, text size, the navigation toggle listener and the link colour,
 * each only when the model provides it. The text view is resolved lazily and reused by both paths.
 */
package app.article.holder;

import android.text.Spanned;
import android.util.Log;
import android.view.View;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.content.ArticleContentItem;
import app.lazy.DispatchLambda;
import app.function.UnaryAction;
import html.HtmlConverter;
import lang.ArticleAdapterLazy;
import strings.StringSplitter;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.article.model.ArticleNativeTextModel;
import com.evdarix.onereader.feature.base.view.OrTextView;
import com.evdarix.onereader.utils.ViewExtKt;

public class ArticleTextHolder extends ArticleViewHolder {

    public static final String TAG = ArticleTextHolder.class.getSimpleName();
    /**
     * Lazy view lookup from DispatchLambda(this, 14), read through getTextView so the cast to
     * OrTextView is done in one place.
     */
    public final ArticleAdapterLazy textView;

    public ArticleTextHolder(View itemView) {
        super(itemView);
        DispatchLambda dispatchLambda = new DispatchLambda(this, 14);
        this.textView = new ArticleAdapterLazy(dispatchLambda);
    }

    @Override
    public void bindContent(ArticleContentItem articleContentItem) {
        ArticleItem articleItem = (ArticleItem) articleContentItem;
        updateContent(articleItem);
    }

    @Override
    public void bindStyle(ArticleContentItem articleContentItem) {
        ArticleItem articleItem = (ArticleItem) articleContentItem;
        updateStyle(articleItem);
    }

    public final OrTextView getTextView() {
        return (OrTextView) textView.getValue();
    }

    public void updateContent(ArticleItem articleItem) {
        // Non-text models are logged and skipped, and updateStyle is not reached either.
        if (!(articleItem instanceof ArticleNativeTextModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + articleItem);
            return;
        }
        ArticleNativeTextModel articleNativeTextModel = (ArticleNativeTextModel) articleItem;
        // Blank content hides the view. The content branch calls show again, because a recycled
        // holder may still be hidden from an earlier blank item.
        if (StringSplitter.isBlank(articleNativeTextModel.getContent())) {
            OrTextView textView = this.getTextView();
            ViewExtKt.hide(textView);
        } else {
            OrTextView textView = this.getTextView();
            String content = articleNativeTextModel.getContent();
            // The HTML is converted with flag 0 and no image getter or tag handler, so the
            // resulting Spanned keeps only the markup the converter handles itself.
            Spanned s = HtmlConverter.fromHtml(content, 0, null, null);
            textView.setText(s);
            ViewExtKt.show(textView);
        }
        // Styling runs after content on every content bind, so new text always gets the current
        // size, spacing and link colour.
        updateStyle(articleItem);
    }

    public void updateStyle(ArticleItem articleItem) {
        boolean isText = articleItem instanceof ArticleNativeTextModel;
        if (!isText) {
            Log.d(TAG, "onModelUpdated: model wrong type " + articleItem);
            return;
        }
        final OrTextView textView = getTextView();

        Number lineSpacingMultiplier = articleItem.getLineSpacingMultiplier();
        // A null multiplier leaves the view's existing value in place, which on a recycled holder
        // may be the setting of an earlier item.
        if (lineSpacingMultiplier != null) {
            textView.setLineSpacingMultiplier(lineSpacingMultiplier.doubleValue());
        }

        Number txtSizeMultiplier = articleItem.getTextSizeMultiplier();
        if (txtSizeMultiplier != null) {
            textView.setTextSizeMultiplier(txtSizeMultiplier.doubleValue());
        }

        UnaryAction listener = articleItem.getOnToggleNavListener();
        // A null listener likewise keeps the previous clickListener instead of clearing it.
        if (listener != null) {
            textView.clickListener = listener;
        }

        DisplayMode displayModel = articleItem.getDisplayMode();
        textView.applyLinkColor(displayModel);
    }
}
