/*
 * Click action for the video detail screen, where the order of the constructor's parameters
 * chooses kind. invoke casts its argument to a View, forwards it to onClick and returns Unit. Kind
 * 0 drives the primary button from the item's download status. Kind 1 asks the WarningViewModel
 * from lazyViewModel to show a media warning for the item.
 */
package p3;

import app.episode.MediaItem;

import android.view.View;

import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;

import app.download.WarningViewModel;

import app.function.UnaryAction;

import kh.Lambda;

import app.rubric.WarningRequest;

import app.mlkit.logging.Intrinsics;

import yg.Unit;

public final class VideoDetailClickListener extends Lambda implements UnaryAction {

  // 0 runs the primary action, 1 shows the media warning
  public final int kind;

  public final MediaItem mediaItem;
  public final VideoDetailActivity activity;

  public VideoDetailClickListener(MediaItem mediaItem, VideoDetailActivity videoDetailActivity) {
    super(1);
    this.kind = 0;
    this.mediaItem = mediaItem;
    activity = videoDetailActivity;
  }

  public VideoDetailClickListener(VideoDetailActivity activity, MediaItem mediaItem) {
    super(1);
    kind = 1;
    this.activity = activity;
    this.mediaItem = mediaItem;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        onClick((View) obj);
        return unit;
      default:
        onClick((View) obj);
        return unit;
    }
  }

  public final void onClick(View view) {
    int i = kind;
    MediaItem mediaItem = this.mediaItem;
    VideoDetailActivity activity = this.activity;
    switch (i) {
      case 0:
        Intrinsics.checkParameterNotNull(view, "it");
        // The branches mirror the labels VideoDetailObserver sets. Ordinal 0 starts a download
        // tagged with the intent's originalScreen extra, 6 watches through a WarningRequest, and
        // every other status cancels.
        int ordinal = mediaItem.getDownloadStatus().ordinal();
        if (ordinal == 0) {
          activity.getViewModel().startDownload(activity.getIntent().getStringExtra("originalScreen"));
          return;
        } else if (ordinal != 6) {
          activity.getViewModel().cancelDownload();
          return;
        } else {
          activity.getViewModel().watch(new WarningRequest(activity));
          return;
        }
      default:
        Intrinsics.checkParameterNotNull(view, "it");
        int defaultFlags = VideoDetailActivity.DEFAULT_FLAGS;
        ((WarningViewModel) activity.lazyViewModel.getValue()).showMediaWarning(mediaItem, 2);
        return;
    }
  }
}
