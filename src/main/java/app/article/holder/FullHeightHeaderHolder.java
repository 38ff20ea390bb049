/*
 * Binds a full-height article header: a main image loaded through Glide, header texts from the
 * model, and an optional issue logo. The constructor checks that the four required child views
 * exist and throws naming the first one missing. bindContent accepts only an
 * ArticleNativeHeaderModel whose type is FULL_HEIGHT_HEADER, and bindStyle only validates the
 * model through updateModel, since this layout has no display-mode styling.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.article.ElementType;
import cache.CacheStrategy;
import app.content.ArticleContentItem;
import facecrop.FaceCropTransformation;
import com.bumptech.glide.request.target.Target;
import transform.DefaultTransformation;

import com.tornetec.android.afpress.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evdarix.onereader.data.DataExtKt;
import com.evdarix.onereader.data.article.ImageContent;
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel;
import com.evdarix.onereader.feature.article.view.ArticleHeaderHalfHeightTextsView;
import com.evdarix.onereader.utils.ViewExtKt;

public final class FullHeightHeaderHolder extends ArticleViewHolder {

    public static final String TAG = FullHeightHeaderHolder.class.getSimpleName();

    /**
     * The item view, arrow, header texts, logo and prime image are passed in that order; the bind
     * code uses t as the root frame, v as the texts, w as the logo and x as the main image.
     */
    public final androidx.fragment.app.g_2 binding;

    public FullHeightHeaderHolder(View itemView) {
        super(itemView);
        // viewId is moved forward before each lookup, so when a result is null the exception below
        // names exactly that view.
        int viewId = R.id.arrow;
        ImageView arrow = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.arrow);
        if (arrow != null) {
            viewId = R.id.article_header_without_image;
            ArticleHeaderHalfHeightTextsView articleHeaderWithoutImage = (ArticleHeaderHalfHeightTextsView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.article_header_without_image);
            if (articleHeaderWithoutImage != null) {
                viewId = R.id.logo_image;
                ImageView logoImageView = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.logo_image);
                if (logoImageView != null) {
                    viewId = R.id.prime_image;
                    ImageView primeImageView = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.prime_image);
                    if (primeImageView != null) {
                        this.binding = new androidx.fragment.app.g_2((FrameLayout) itemView, arrow, articleHeaderWithoutImage, logoImageView, primeImageView, 4, 0);
                        return;
                    }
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
        // Both the class and the element type must match; a header model of another type is logged
        // here rather than bound.
        if ((articleItem instanceof ArticleNativeHeaderModel) && articleItem.getType() == ElementType.FULL_HEIGHT_HEADER) {
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            ArticleNativeHeaderModel articleNativeHeaderModel = (ArticleNativeHeaderModel) articleItem;
            ImageContent imageContent = articleNativeHeaderModel.getImageContent();
            // imageUrl stays null when the model has no image content, and that null is still
            // passed to Glide's load.
            String imageUrl = null;
            if (imageContent != null) {
                imageUrl = DataExtKt.getImageUrl(imageContent);
            }
            Target logoTarget = null;
            // High priority with data-level disk caching, plus either face cropping or the default
            // transformation, depending on the model's flag.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(imageUrl)
                    .priority(Priority.HIGH)).diskCacheStrategy(CacheStrategy.DATA))
                    .transform(articleNativeHeaderModel.isFaceCropEnabled() ? new FaceCropTransformation() : new DefaultTransformation());
            request.into((ImageView) this.binding.x);
            ((ArticleHeaderHalfHeightTextsView) this.binding.v).setModel(articleNativeHeaderModel);
            FrameLayout frameLayout = (FrameLayout) this.binding.t;
            // The root frame's listener is rebuilt on every bind with the current item and the
            // code 0.
            frameLayout.setOnClickListener(new ToggleClickListener(articleItem, 0));
            // The logo view is shown and loaded only when an issue logo is present. logoTarget
            // stays null only when there is none, and that null is what hides the view below.
            if (articleNativeHeaderModel.getIssueLogo() != null) {
                ImageView imageView = (ImageView) this.binding.w;
                ViewExtKt.show(imageView);
                logoTarget = Glide.with(this.itemView.getContext()).load(articleNativeHeaderModel.getIssueLogo()).into((ImageView) this.binding.w);
            }
            if (logoTarget == null) {
                ImageView imageView = (ImageView) this.binding.w;
                ViewExtKt.hide(imageView);
            }
            // Runs the same type check that bindStyle uses; for a matching header it returns
            // without changes.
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
     * For a full-height header this does nothing; any other model is only logged.
     */
    public final void updateModel(ArticleItem articleItem) {
        boolean isHeader = articleItem instanceof ArticleNativeHeaderModel;
        if (isHeader && articleItem.getType() == ElementType.FULL_HEIGHT_HEADER) {
            // Full-height headers have nothing to restyle.
            return;
        }
        Log.d(TAG, "onModelUpdated: model wrong type " + articleItem);
    }
}
