/*
 * Runs on global layout of the binding's logoImage and sets the view's height from its measured
 * width. Once that width is non-zero, it loads a blurred, resized image request for
 * episode.coverUrl through the shared image pipeline. While the width is zero the listener stays
 * attached and retries on the next layout. After a request is set it detaches, so the load happens
 * once.
 */
package p3;

import app.episode.Episode2;

import a8.BlurPostprocessor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.ViewTreeObserver;

import b8.ImageRequest;
import b8.ImageRequestBuilder;

import app.databinding.BaseArticleBinding;

import c7.ImageLoader;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import d0.PermissionCompat;

import e0.ContextColors;

import f7.ControllerBuilder;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import java.util.ArrayList;

import p4.CombinedPostprocessor;

import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.MathUtils;

import r7.ImagePipeline;

import app.util.AppUtilsKt;

import z5.ResizeHelper;

/**
 * Sizes the image from its laid-out width, then loads a blurred version of the cover URI into it.
 */
public final class TrailerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final Episode2 episode;
  public final VideoDetailActivity activity;

  public TrailerLayoutListener(VideoDetailActivity videoDetailActivity, Episode2 episode2) {
    this.activity = videoDetailActivity;
    episode = episode2;
  }

  @Override
  public final void onGlobalLayout() {
    VideoDetailActivity videoDetailActivity = activity;
    // For example, a width of 500 gives roundToInt(300.0) = 300 as the height, and a width of 0
    // sets the height to 0 until the next pass.
    int width = ((BaseArticleBinding) videoDetailActivity.getBinding()).logoImage.getWidth();
    // the image is 60% as high as it is wide
    int s = MathUtils.roundToInt(width * 0.6d);
    ((BaseArticleBinding) videoDetailActivity.getBinding()).logoImage.getLayoutParams().height = s;
    if (width != 0) {
      SimpleDraweeView logoImage = ((BaseArticleBinding) videoDetailActivity.getBinding()).logoImage;
      GenericDraweeHierarchy hierarchy = logoImage.getHierarchy();
      ImagePipeline pipeline = ImageLoader.getPipeline();
      Episode2 episode2 = episode;
      GradientDrawable drawable = null;
      // only show a placeholder when the image is not cached
      if (!pipeline.isCached(episode2.coverUrl != null ? Uri.parse(episode2.coverUrl) : null)) {
        Object obj = PermissionCompat.INSTANCE;
        drawable = AppUtilsKt.createSolidDrawable(ContextColors.getColor(videoDetailActivity, R.color.cards));
      }
      hierarchy.setPlaceholderImage(drawable);
      ArrayList arrayList = new ArrayList();
      Context context = logoImage.getContext();
      Intrinsics.checkExpressionNotNull(context, "context");
      arrayList.add(new BlurPostprocessor(25, context));
      String str = episode2.coverUrl;
      ImageRequestBuilder b = ImageRequestBuilder.fromUri(str != null ? Uri.parse(str) : null);
      // The request is decoded at the view's measured width and computed height, then
      // post-processed by the list holding the BlurPostprocessor.
      b.resizeOptions = ResizeHelper.of(width, s);
      b.postprocessor = new CombinedPostprocessor(arrayList);
      // A null coverUrl yields a null request, so the controller is built with no image to load.
      ImageRequest request = str == null ? null : b.build();
      ControllerBuilder d = ImageLoader.newControllerBuilder();
      d.imageRequest = request;
      // Passing the current controller lets the builder reuse it rather than start from nothing.
      d.oldController = logoImage.getController();
      logoImage.setController(d.build());
      ((BaseArticleBinding) videoDetailActivity.getBinding()).logoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
