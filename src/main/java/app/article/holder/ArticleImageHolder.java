/*
 * Binds an article image with an optional caption, loading it through Glide at high priority with
 * data-level disk caching. The request is built step by step in a ValueRef: face-cropped and sized
 * to the item width when allowed, otherwise unscaled and sized from the image's own aspect ratio
 * with its height capped at a lazily computed maximum. If the image view is laid out, the request
 * starts at once; otherwise it is passed to a LayoutChangeListener along with this holder.
 * onRecycled clears whatever request is tied to the same image view.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import cache.CacheStrategy;
import app.ui3.ClickHandler;
import app.content.ArticleContentItem;
import app.lazy.DispatchLambda;
import facecrop.FaceCropTransformation;
import lang.ArticleAdapterLazy;
import layouts.IncludedLayouts;
import listeners.LayoutChangeListener;
import com.bumptech.glide.request.BaseRequestOptions;
import runtime.ValueRef;
import app.mlkit.logging.CoroutineLauncher;
import viewcompat.ViewCompatUtils;

import com.tornetec.android.afpress.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evdarix.onereader.data.DataExtKt;
import com.evdarix.onereader.feature.article.model.ArticleNativeImageModel;
import com.evdarix.onereader.feature.base.view.OrTextView;
import com.evdarix.onereader.utils.ViewExtKt;

public final class ArticleImageHolder extends ArticleViewHolder {

    /**
     * Log tag used when a bound model is not an ArticleNativeImageModel.
     */
    public static final String TAG = ArticleImageHolder.class.getSimpleName();
    public final IncludedLayouts binding;
    /**
     * Starts as an empty string and is replaced with the resolved URL on each successful image
     * bind, so it holds the last bound image.
     */
    public String imageUrl;
    /**
     * Lazy value built from DispatchLambda(this, 13), so it is computed on first use and then
     * reused for every later bind of this holder.
     */
    public final ArticleAdapterLazy maxHeight;

    public ArticleImageHolder(View view) {
        super(view);
        int id = R.id.articleImage;
        // Each required child is looked up in turn, and id is updated before each lookup, so a
        // null result falls through with id naming the view that failed.
        ImageView imageView = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.articleImage);
        if (imageView != null) {
            id = R.id.imageCaption;
            OrTextView orTextView = (OrTextView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.imageCaption);
            if (orTextView != null) {
                // binding.firstView is the article image and binding.secondView is the caption
                // text, as the casts in the bind methods show.
                this.binding = new IncludedLayouts((ConstraintLayout) view, imageView, orTextView, 16);
                DispatchLambda dispatchLambda = new DispatchLambda(this, 13);
                this.maxHeight = new ArticleAdapterLazy(dispatchLambda);
                this.imageUrl = "";
                return;
            }
        }
        // Reached only when a lookup returned null; the exception message carries the full
        // resource name of the missing ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the Glide request tied to the article image each time the holder is recycled (the
     * adapters call this hook from onViewRecycled).
     */
    @Override
    public final void onRecycled() {
        RequestManager requestManager = Glide.with((ImageView) this.binding.firstView);
        ImageView articleImage = (ImageView) this.binding.firstView;
        requestManager.clear(new com.bumptech.glide.n_2(articleImage));
    }

    @Override
    public final void bindContent(ArticleContentItem viewHolder) {
        // The item is cast to ArticleItem first, so a different ArticleContentItem type fails here
        // with a ClassCastException instead of reaching the log branch.
        ArticleContentItem articleContentItem = (ArticleItem) viewHolder;
        if (articleContentItem instanceof ArticleNativeImageModel) {
            ArticleNativeImageModel articleNativeImageModel = (ArticleNativeImageModel) articleContentItem;
            this.imageUrl = DataExtKt.getImageUrl(articleNativeImageModel.getImageContent());
            // The request sits in a mutable ref so the sizing branches below can replace it and
            // the deferred layout listener can read the final version.
            ValueRef requestRef = new ValueRef();
            BaseRequestOptions requestBuilder = ((RequestBuilder) Glide.with((ImageView) this.binding.firstView).load(this.imageUrl)
                    .priority(Priority.HIGH)).diskCacheStrategy(CacheStrategy.DATA);
            requestRef.element = requestBuilder;
            // An empty caption hides the caption view. Otherwise the text is set and the view is
            // shown again, because a recycled holder may have hidden it earlier.
            String imageCaption = CoroutineLauncher.captionText(articleNativeImageModel.getImageContent());
            if (imageCaption.length() == 0) {
                OrTextView orTextView = (OrTextView) this.binding.secondView;
                ViewExtKt.hide(orTextView);
            } else {
                ((OrTextView) this.binding.secondView).setText(imageCaption);
                OrTextView orTextView2 = (OrTextView) this.binding.secondView;
                ViewExtKt.show(orTextView2);
            }
            ((ImageView) this.binding.firstView).setOnClickListener(new ClickHandler(2, articleContentItem, this));
            // Face cropping applies only above 400 pixels of width: an image 400 wide takes the
            // aspect-ratio branch even with cropping enabled.
            if (articleNativeImageModel.isFaceCropEnabled() && articleNativeImageModel.getImageContent().getWidth() > 400) {
                BaseRequestOptions faceCropRequest = (RequestBuilder) ((RequestBuilder) requestRef.element).transform(new FaceCropTransformation());
                View view = this.itemView;
                // The crop is rendered at the item view's current width and the maximum height,
                // and the image view's layout params are forced to the same size so view and
                // bitmap match.
                BaseRequestOptions sizedRequest = faceCropRequest.override(view.getWidth(), getMaxHeight());
                requestRef.element = sizedRequest;
                ((ImageView) this.binding.firstView).getLayoutParams().width = view.getWidth();
                ((ImageView) this.binding.firstView).getLayoutParams().height = getMaxHeight();
            } else {
                // Height is clamped to the maximum, e.g. an 800-pixel-high image with a 600
                // maximum gets 600, and a 500-pixel-high one keeps 500.
                int height =
                        articleNativeImageModel.getImageContent().getHeight() > getMaxHeight() ?
                        getMaxHeight() : articleNativeImageModel.getImageContent().getHeight();
                ((ImageView) this.binding.firstView).getLayoutParams().height = height;
                // The width is scaled from the clamped height so the aspect ratio is kept: a
                // 1200x800 image with height 600 has ratio 1.5 and is overridden to 900x600.
                float ratio = (float) articleNativeImageModel.getImageContent().getWidth()
                        / articleNativeImageModel.getImageContent().getHeight();
                BaseRequestOptions sizedRequest = ((RequestBuilder) ((RequestBuilder) requestRef.element).dontTransform())
                        .override((int) (height * ratio), height);
                requestRef.element = sizedRequest;
            }
            View imageView = (ImageView) this.binding.firstView;
            // Load right away once laid out; otherwise wait for the next layout pass.
            if (ViewCompatUtils.isLaidOut(imageView) && !imageView.isLayoutRequested()) {
                ((RequestBuilder) requestRef.element).into((ImageView) this.binding.firstView);
            } else {
                // The listener gets the same ref, so it loads the fully sized request built above.
                imageView.addOnLayoutChangeListener(new LayoutChangeListener(requestRef, this));
            }
            ((OrTextView) this.binding.secondView).applyLinkColor(articleContentItem.getDisplayMode());
        } else {
            // Wrong model types are only logged; the views keep whatever the previous bind left in
            // them.
            Log.d(TAG, "onModelBound: model wrong type " + articleContentItem);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem model) {
        ((OrTextView) this.binding.secondView).applyLinkColor(model.getDisplayMode());
    }

    /**
     * Reads the lazy value, computing it on the first call, and converts the resulting Number to
     * an int pixel height.
     */
    public final int getMaxHeight() {
        return ((Number) this.maxHeight.getValue()).intValue();
    }
}
