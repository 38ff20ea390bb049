/*
 * Binds a half-width article header: a main image, header texts that follow the display mode, and
 * an optional HTML caption. The constructor requires the texts view, caption view and prime image
 * and throws naming the first one missing. bindContent accepts only an ArticleNativeHeaderModel of
 * type HALF_WIDTH_HEADER, loads the image, sets texts, click handling and caption, then calls
 * updateModel. updateModel is also the whole of bindStyle and re-applies the display mode to the
 * texts.
 */
package app.article.holder;

import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.article.ElementType;
import app.messaging.ArticleSeparatorBinding;
import cache.CacheStrategy;
import app.content.ArticleContentItem;
import facecrop.FaceCropTransformation;
import html.HtmlConverter;
import lang.Unit;
import strings.StringSplitter;
import transform.DefaultTransformation;

import com.tornetec.android.afpress.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evdarix.onereader.data.DataExtKt;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.article.ImageContent;
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel;
import com.evdarix.onereader.feature.article.view.ArticleHeaderTextsView;
import com.evdarix.onereader.utils.ViewExtKt;

public final class HalfWidthHeaderHolder extends ArticleViewHolder {

    public static final String TAG = HalfWidthHeaderHolder.class.getSimpleName();

    /**
     * firstView is the header texts, secondView the caption and thirdView the prime image,
     * matching the order the constructor passes them.
     */
    public final ArticleSeparatorBinding binding;

    public HalfWidthHeaderHolder(View itemView) {
        super(itemView);
        // viewId is set before each lookup, so on a null result the exception names that view.
        int viewId = R.id.article_header_without_image;
        ArticleHeaderTextsView articleHeaderWithoutImage = (ArticleHeaderTextsView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.article_header_without_image);
        if (articleHeaderWithoutImage != null) {
            viewId = R.id.caption_text;
            TextView captionTextView = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.caption_text);
            if (captionTextView != null) {
                viewId = R.id.prime_image;
                ImageView primeImageView = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.prime_image);
                if (primeImageView != null) {
                    this.binding = new ArticleSeparatorBinding((ConstraintLayout) itemView, articleHeaderWithoutImage, captionTextView, primeImageView, 8);
                    return;
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        ArticleItem articleItem = (ArticleItem) articleContentItem;
        // A header model of any other element type falls to the log branch and is not bound.
        if ((articleItem instanceof ArticleNativeHeaderModel) && articleItem.getType() == ElementType.HALF_WIDTH_HEADER) {
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            ArticleNativeHeaderModel articleNativeHeaderModel = (ArticleNativeHeaderModel) articleItem;
            ImageContent imageContent = articleNativeHeaderModel.getImageContent();
            // Null when the model has no image content; the null is still handed to Glide's load.
            String imageUrl;
            if (imageContent != null) {
                imageUrl = DataExtKt.getImageUrl(imageContent);
            } else {
                imageUrl = null;
            }
            // unit acts as a flag: it becomes non-null only when a caption was shown, and a null
            // value hides the caption view afterwards.
            Unit unit = null;
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(imageUrl)
                    .priority(Priority.HIGH)).diskCacheStrategy(CacheStrategy.DATA))
                    .transform(articleNativeHeaderModel.isFaceCropEnabled() ? new FaceCropTransformation() : new DefaultTransformation());
            ImageView imageView = (ImageView) this.binding.thirdView;
            request.into(imageView);
            ((ArticleHeaderTextsView) this.binding.firstView).setModel(articleNativeHeaderModel);
            View root = this.binding.getRoot();
            // The whole root handles clicks through a listener built with the item and the code 2.
            root.setOnClickListener(new ToggleClickListener(articleItem, 2));
            ImageContent captionImageContent = articleNativeHeaderModel.getImageContent();
            if (captionImageContent != null) {
                String caption = captionImageContent.getCaption();
                // Only a null caption hides the view. An empty string is non-null, so the view is
                // shown with empty text.
                if (caption != null) {
                    TextView captionText = (TextView) this.binding.secondView;
                    ViewExtKt.show(captionText);
                    TextView textView = (TextView) this.binding.secondView;
                    // The caption is trimmed before HTML conversion, so leading and trailing
                    // whitespace is dropped before any markup is read.
                    Spanned spanned = HtmlConverter.fromHtml(StringSplitter.trim(caption).toString(), 0, null, null);
                    textView.setText(spanned);
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                TextView captionText = (TextView) this.binding.secondView;
                ViewExtKt.hide(captionText);
            }
            // Applies the display mode once the texts have their model set.
            updateModel(articleItem);
        } else {
            Log.d(TAG, "onModelBound: model wrong type " + articleItem);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        updateModel((ArticleItem) articleContentItem);
    }

    /**
     * Unlike the sibling holders, a model of the wrong type is ignored here without a log line.
     */
    public final void updateModel(ArticleItem articleItem) {
        boolean isHeader = articleItem instanceof ArticleNativeHeaderModel;
        if (isHeader && articleItem.getType() == ElementType.HALF_WIDTH_HEADER) {
            DisplayMode displayMode = articleItem.getDisplayMode();
            ((ArticleHeaderTextsView) this.binding.firstView).applyDisplayMode(displayMode);
        }
    }
}
