/*
 * One Observer class serves several LiveData streams of the podcast detail screen, with the branch
 * chosen by the kind given at construction: 0 takes the loaded podcast, 1 a song list, and any
 * other value a credit. Kind 0 stores the podcast on the activity, fills the language line and
 * then subscribes a new kind-2 observer to media of the podcast's type. That orders the work so
 * the credit branch normally runs once a podcast is known; it reads activity.mediaItem and does
 * nothing while that is null.
 */
package app.podcast.detail;

import app.booking.Credit;
import app.mlkit.logging.DownloadStatusConverter;
import app.databinding.DetailScreenBinding;
import app.episode.MediaItem;
import app.episode.Podcast;
import app.handlers.ActionHandler;
import app.restore.SongsAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.l1_2;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.ui.util.ViewUtils;
import app.mlkit.logging.l8_2;

public final class PodcastDetailObserver implements Observer {
  public final int kind;
  public final PodcastDetailActivity activity;

  public PodcastDetailObserver(PodcastDetailActivity podcastDetailActivity, int i) {
    this.kind = i;
    this.activity = podcastDetailActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    int i = this.kind;
    PodcastDetailActivity podcastDetailActivity = this.activity;
    // Kind 2 and any unknown kind fall to the default credit branch.
    switch (i) {
      case 0:
        Podcast podcast = (Podcast) obj;
        l8_2.k(podcastDetailActivity, "this$0");
        // A null podcast leaves the screen and the current mediaItem unchanged.
        if (podcast != null) {
          podcastDetailActivity.mediaItem = podcast;
          TextView textView = ((DetailScreenBinding) podcastDetailActivity.getBinding()).language;
          l8_2.j(textView, "binding.language");
          String string = podcastDetailActivity.getString(R.string.media_detail_language);
          l8_2.j(string, "getString(R.string.media_detail_language)");
          com.facebook.imagepipeline.nativecode.b_2.z(textView, string, podcast.joinRubrics());
          // A fresh kind-2 observer is created on each non-null podcast update.
          podcastDetailActivity.getViewModel().mediaByType(podcast.type).e(podcastDetailActivity, new PodcastDetailObserver(podcastDetailActivity, 2));
        }
        return;
      case 1:
        List list = (List) obj;
        l8_2.k(podcastDetailActivity, "this$0");
        SongsAdapter songsAdapter = podcastDetailActivity.songsAdapter;
        // songsAdapter must be set before a list arrives; otherwise this branch throws.
        if (songsAdapter != null) {
          songsAdapter.submitList(list);
        } else {
          l8_2.M("songsAdapter");
          throw null;
        }
        return;
      default:
        Credit credit = (Credit) obj;
        l8_2.k(podcastDetailActivity, "this$0");
        podcastDetailActivity.credit = credit;
        MediaItem mediaItem = podcastDetailActivity.mediaItem;
        if (mediaItem != null) {
          DetailScreenBinding detailScreenBinding = (DetailScreenBinding) podcastDetailActivity.getBinding();
          int ordinal = mediaItem.getDownloadStatus().ordinal();
          // Label by download status ordinal: 0 gives the download text, 6 the listen text, and
          // any other ordinal the platform cancel text, so ordinal 3 shows cancel.
          String string2 = podcastDetailActivity.getString(ordinal != 0 ? ordinal != 6 ? android.R.string.cancel : R.string.media_detail_listen : R.string.media_detail_download);
          MaterialButton materialButton = detailScreenBinding.actionButton;
          materialButton.setText(string2);
          // Re-enabled with a new click listener on every credit update, built from the current
          // item and activity.
          materialButton.setEnabled(true);
          ViewUtils.setClickListener(materialButton, new l1_2(7, mediaItem, podcastDetailActivity));
          View view = ((DetailScreenBinding) podcastDetailActivity.getBinding()).secondaryButton;
          l8_2.j(view, "setupActionButtons$lambda$5$lambda$4");
          // 0 is VISIBLE and 8 is GONE, so the secondary button shows only when isAvailable holds
          // for the item's status.
          view.setVisibility(DownloadStatusConverter.isAvailable(mediaItem.getDownloadStatus()) ? 0 : 8);
          ViewUtils.setClickListener(view, new ActionHandler(podcastDetailActivity, 8));
        }
        return;
    }
  }
}
