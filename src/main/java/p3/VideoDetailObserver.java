/*
 * Observer for the video detail activity, where kind picks the payload. Kind 0 receives an
 * Episode2 and stores it as the activity's mediaItem. It then wires up the cover image, fills the
 * text rows and observes the credit for the episode's media type with a kind 1 observer. Kind 1
 * receives a Credit and stores it. When a media item is already set, it redraws the primary
 * button, the separator and the secondary button from the item's download status and the remaining
 * credits.
 */
package p3;

import app.episode.Episode2;
import app.episode.MediaItem;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.handlers.ActionHandler;

import app.booking.Credit;

import app.databinding.BaseArticleBinding;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.ui.util.ViewUtils;

import j4.DownloadStatus;

import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.StatusChecks;

public final class VideoDetailObserver implements Observer {

  // 0 binds the media item, 1 updates the action buttons
  public final int kind;

  public final VideoDetailActivity activity;

  public VideoDetailObserver(VideoDetailActivity videoDetailActivity, int i) {
    kind = i;
    activity = videoDetailActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    int kind = this.kind;
    VideoDetailActivity activity = this.activity;
    switch (kind) {
      case 0:
        Episode2 episode2 = (Episode2) obj;
        int defaultFlags = VideoDetailActivity.DEFAULT_FLAGS;
        Intrinsics.checkParameterNotNull(activity, "this$0");
        // A null episode is ignored, leaving the previous mediaItem and the views as they were.
        if (episode2 != null) {
          // mediaItem is set before the credit observer is added, so kind 1 finds the item when it
          // runs.
          activity.mediaItem = episode2;
          TrailerLayoutListener listener = new TrailerLayoutListener(activity, episode2);
          ((BaseArticleBinding) activity.getBinding()).logoImage.getViewTreeObserver().addOnGlobalLayoutListener(listener);
          SimpleDraweeView trailerImage = ((BaseArticleBinding) activity.getBinding()).logoImage;
          Intrinsics.checkExpressionNotNull(trailerImage, "binding.trailerImage");
          ViewUtils.launchOnClick(trailerImage, new VideoDetailCoroutine(activity, null, 0));
          TextView language = ((BaseArticleBinding) activity.getBinding()).dateText;
          Intrinsics.checkExpressionNotNull(language, "binding.language");
          String string = activity.getString(R.string.media_detail_languages);
          Intrinsics.checkExpressionNotNull(string, "getString(R.string.media_detail_languages)");
          // b_2.z fills each row with its heading string and value. The byline and title rows are
          // filled only when mediaUrl or imageUrl is non-null; otherwise they keep their earlier
          // content.
          com.facebook.imagepipeline.nativecode.b_2.z(language, string, episode2.joinRubrics());
          TextView synopsis = ((BaseArticleBinding) activity.getBinding()).pressTagText;
          Intrinsics.checkExpressionNotNull(synopsis, "binding.synopsis");
          String string2 = activity.getString(R.string.media_detail_synopsis);
          Intrinsics.checkExpressionNotNull(string2, "getString(R.string.media_detail_synopsis)");
          com.facebook.imagepipeline.nativecode.b_2.z(synopsis, string2, episode2.description);
          String str = episode2.mediaUrl;
          if (str != null) {
            TextView director = ((BaseArticleBinding) activity.getBinding()).bylineText;
            Intrinsics.checkExpressionNotNull(director, "binding.director");
            String string3 = activity.getString(R.string.media_detail_director);
            Intrinsics.checkExpressionNotNull(string3, "getString(R.string.media_detail_director)");
            com.facebook.imagepipeline.nativecode.b_2.z(director, string3, str);
          }
          String str2 = episode2.imageUrl;
          if (str2 != null) {
            TextView cast = ((BaseArticleBinding) activity.getBinding()).titleText;
            Intrinsics.checkExpressionNotNull(cast, "binding.cast");
            String string4 = activity.getString(R.string.media_detail_cast);
            Intrinsics.checkExpressionNotNull(string4, "getString(R.string.media_detail_cast)");
            com.facebook.imagepipeline.nativecode.b_2.z(cast, string4, str2);
          }
          // Each non-null episode passes a new kind 1 observer, together with the activity, to e
          // on the getCredit result.
          activity.getViewModel().getCredit(episode2.mediaType).e(activity, new VideoDetailObserver(activity, 1));
          return;
        }
        return;
      default:
        Credit credit = (Credit) obj;
        int defaultFlags2 = VideoDetailActivity.DEFAULT_FLAGS;
        Intrinsics.checkParameterNotNull(activity, "this$0");
        // The credit is stored even when no item is set yet, and the enabled check below reads it
        // back from the activity.
        activity.credit = credit;
        MediaItem mediaItem = activity.mediaItem;
        if (mediaItem != null) {
          BaseArticleBinding binding = (BaseArticleBinding) activity.getBinding();
          int ordinal = mediaItem.getDownloadStatus().ordinal();
          // The label follows the status ordinal in the same way VideoDetailClickListener
          // branches: 0 gives download, 6 gives watch, and anything else gives the platform cancel
          // string.
          String string5 = activity.getString(ordinal != 0 ? ordinal != 6 ? android.R.string.cancel : R.string.media_detail_watch : R.string.media_detail_download);
          MaterialButton buttonPrimary = binding.primaryButton;
          buttonPrimary.setText(string5);
          int i2 = 0;
          boolean z = true;
          // a download that has not started needs remaining credits
          if (mediaItem.getDownloadStatus() == DownloadStatus.NOT_DOWNLOADED && !mediaItem.isExplicit()) {
            if (mediaItem.isExplicit()) {
              z = false;
            } else {
              Credit credit2 = activity.credit;
              if ((credit2 != null ? credit2.remainingCredits : 0) <= 0) {
                z = false;
              }
            }
          }
          buttonPrimary.setEnabled(z);
          ViewUtils.setClickAction(buttonPrimary, new VideoDetailClickListener(mediaItem, activity));
          View secondaryButtonSeparator = ((BaseArticleBinding) activity.getBinding()).actionButtonView;
          Intrinsics.checkExpressionNotNull(secondaryButtonSeparator, "setupActionButtons$lambda$6$lambda$4");
          // The separator is VISIBLE (0) only while the primary button is disabled and GONE (8)
          // otherwise, and tapping it shows the media warning.
          if (((BaseArticleBinding) activity.getBinding()).primaryButton.isEnabled()) {
            i2 = 8;
          }
          secondaryButtonSeparator.setVisibility(i2);
          ViewUtils.setClickAction(secondaryButtonSeparator, new VideoDetailClickListener(activity, mediaItem));
          View secondaryButton = ((BaseArticleBinding) activity.getBinding()).secondaryButton;
          Intrinsics.checkExpressionNotNull(secondaryButton, "setupActionButtons$lambda$6$lambda$5");
          // The secondary button shows only for a status that StatusChecks.isDownloaded accepts.
          secondaryButton.setVisibility(!StatusChecks.isDownloaded(mediaItem.getDownloadStatus()) ? 8 : 0);
          ViewUtils.setClickAction(secondaryButton, new ActionHandler(activity, 10));
          return;
        }
        return;
    }
  }
}
