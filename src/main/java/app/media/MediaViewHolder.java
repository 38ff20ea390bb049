/*
 * Binds one MediaItem cell of a MediaAdapter. Each bind copies the adapter's selection flags into
 * the binding, wires the checkbox click, and sizes the row and cover for wide or compact display.
 * It then loads the cover through Fresco, with a placeholder and postprocessors chosen from the
 * item's download status and the adapter's selectable flag. onSelected and onUnselected keep the
 * checkbox in step with selection when called with true.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AccountRowBinding;
import app.episode.MediaItem;
import app.helpers.BundleUtils;
import app.imageload.ImageStateListener;
import app.mlkit.logging.MediaStatusUtils;
import p4.CombinedPostprocessor;
import app.postprocess.DimPostprocessor;
import app.postprocess.OverlayPostprocessor;
import app.restore.SelectableViewHolder;
import app.ui.util.ViewUtils;
import app.util.AppUtilsKt;

import com.tornetec.android.afpress.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import z5.p_2;

public final class MediaViewHolder extends SelectableViewHolder {
    public final MediaAdapter adapter;
    public final AccountRowBinding binding;

    public MediaViewHolder(MediaAdapter adapter, AccountRowBinding binding) {
        super(adapter, binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        MediaItem item = (MediaItem) obj;
        super.bind(item);
        MediaAdapter adapter = this.adapter;
        Boolean selectable = adapter.isSelectable;
        AccountRowBinding binding = this.binding;
        // The flags come from the adapter, so every cell of one MediaAdapter shows the same
        // selectable and multi-select state.
        binding.M(9, selectable);
        binding.M(10, adapter.isMultiSelect);
        binding.B();
        AppCompatCheckBox checkBox = binding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "bind$lambda$0");
        Uri uri = null;
        ViewUtils.onClick(checkBox, new MediaListSuspendAction(checkBox, this, null, 0));
        boolean isWide = adapter.isWide;
        SimpleDraweeView iconView = binding.iconView;
        ConstraintLayout rowLayout = binding.rowLayout;
        // Wide cells fill the row width (-1 is MATCH_PARENT), with cover width 0 and wrap height.
        // Aspect ratio 0.75 is width over height, so a cover 300 px wide is drawn 400 px tall.
        if (isWide) {
            rowLayout.getLayoutParams().width = -1;
            AppUtilsKt.setHorizontalPadding(rowLayout, 4);
            AppUtilsKt.setVerticalPadding(rowLayout, 4);
            iconView.getLayoutParams().width = 0;
            iconView.getLayoutParams().height = -2;
            iconView.setAspectRatio(0.75f);
        } else {
            // Compact cells wrap their content (-2), and the cover gets fixed pixel sizes from the
            // item_media dimensions; these layout params also feed the image request's resize
            // options below.
            rowLayout.getLayoutParams().width = -2;
            AppUtilsKt.setHorizontalMargins(rowLayout, 8);
            AppUtilsKt.setVerticalPadding(rowLayout, 8);
            ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
            int width = (int) iconView.getContext().getResources().getDimension(R.dimen.item_media_width);
            Context context = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            iconParams.width = BundleUtils.dpToPx(context, width);
            ViewGroup.LayoutParams iconParams2 = iconView.getLayoutParams();
            int height = (int) iconView.getContext().getResources().getDimension(R.dimen.item_media_height);
            Context context2 = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            iconParams2.height = BundleUtils.dpToPx(context2, height);
        }
        ViewGroup.LayoutParams layoutParams = rowLayout.getLayoutParams();
        if (isWide) {
            layoutParams.width = -1;
        } else {
            layoutParams.width = -2;
        }
        GenericDraweeHierarchy hierarchy = iconView.getHierarchy();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        String imageUrl = item.getCoverUrl();
        Uri cachedUri;
        // A null cover URL leaves the URI null.
        if (imageUrl != null) {
            cachedUri = Uri.parse(imageUrl);
            Intrinsics.checkNotNullExpressionValue(cachedUri, "parse(this)");
        } else {
            cachedUri = null;
        }
        boolean inMemory = imagePipeline.isInBitmapMemoryCache(cachedUri);
        boolean isSelectable = adapter.isSelectable;
        // No placeholder when the image is already cached
        GradientDrawable placeholder;
        // && binds tighter than ||, so the placeholder is dropped when the bitmap is in memory, or
        // when the item is downloaded and the adapter is selectable. A downloaded item in a
        // non-selectable adapter still gets one if it is not cached.
        if (inMemory || MediaStatusUtils.isDownloaded(item.getDownloadStatus()) && isSelectable) {
            placeholder = null;
        } else {
            Context context = iconView.getContext();
            Object lock = d0.g_2.a;
            // The placeholder is a solid fill in the second_background colour, resolved from the
            // icon's context.
            placeholder = AppUtilsKt.createSolidDrawable(e0.c_2.a(context, R.color.second_background));
        }
        hierarchy.setPlaceholderImage(placeholder);
        ArrayList postprocessors = new ArrayList<>();
        // Postprocessors are collected in order: a 0.85 dim while downloading, then an overlay for
        // downloaded items in selectable adapters. With neither, the list stays empty and
        // CombinedPostprocessor still wraps it.
        if (MediaStatusUtils.isDownloading(item.getDownloadStatus())) {
            postprocessors.add(new DimPostprocessor(0.85f));
        }
        if (MediaStatusUtils.isDownloaded(item.getDownloadStatus()) && isSelectable) {
            postprocessors.add(new OverlayPostprocessor());
        }
        String imageUrl2 = item.getCoverUrl();
        if (imageUrl2 != null) {
            uri = Uri.parse(imageUrl2);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        }
        ImageRequest request = null;
        // A null cover URL leaves request null, so the controller is built with no image request.
        if (uri != null) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            // Resize options come from the cover's layout params as set above, so in wide mode
            // they are built from width 0 and height -2.
            requestBuilder.setResizeOptions(p_2.w(iconView.getLayoutParams().width, iconView.getLayoutParams().height));
            requestBuilder.setPostprocessor(new CombinedPostprocessor(postprocessors));
            request = requestBuilder.build();
        }
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        // Passing the current controller lets Fresco reuse it for a recycled view instead of
        // building a new one.
        controllerBuilder.setOldController(iconView.getController());
        controllerBuilder.setControllerListener(new ImageStateListener(this, 1));
        iconView.setController(controllerBuilder.build());
    }

    @Override
    public final void onSelected(boolean z) {
        super.onSelected(z);
        // Only a true argument ticks the checkbox; false leaves it to super's handling.
        if (z) {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public final void onUnselected(boolean z) {
        super.onUnselected(z);
        // Mirrors onSelected: only a true argument clears the checkbox.
        if (z) {
            this.binding.checkBox.setChecked(false);
        }
    }
}
