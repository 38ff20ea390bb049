package app.podcast.detail;

import app.episode.Song;
import app.imageload.MediaViewModel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.p0_2;

import app.handlers.ActionHandler;
import app.image.loader.ImageLoader;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import j4.MediaType;

import java.util.List;

import app.mlkit.logging.l8_2;

import app.ui.util.ViewUtils;

/**
 * Exposes the podcast list derived from mediaLiveData and runs per-cover image work for it.
 */
public final class PodcastPrefetchViewModel extends MediaViewModel {
  public final p0_2 podcasts;

  public PodcastPrefetchViewModel(Application application) {
    super(application, MediaType.PODCAST);
    l8_2.k(application, "application");
    this.podcasts = ViewUtils.map(this.mediaLiveData, new ActionHandler(this, 9));
  }

  @Override // app.imageload.MediaViewModel
  public final void refreshMedia() {
    // Works on the list currently held. A null list goes straight to the base refresh.
    List<Song> list = (List) this.podcasts.d();
    if (list != null) {
      for (Song song : list) {
        // Each cover leaves Fresco's memory and disk caches and the app's image loader.
        Uri uri = Uri.parse(song.albumCoverUrl);
        l8_2.j(uri, "parse(this)");
        Fresco.getImagePipeline().evictFromCache(uri);
        ImageLoader.getInstance().invalidate(song.albumCoverUrl);
      }
    }
    // The per-song cover work always runs before the base refresh.
    super.refreshMedia();
  }

  @Override // app.imageload.MediaViewModel
  public final void trackScreen(String screenName) {
    List<Song> list = (List) this.podcasts.d();
    if (list != null) {
      for (Song song : list) {
        // Each cover is fetched ahead into Fresco's bitmap cache; a failure does not stop the loop.
        Uri uri = Uri.parse(song.albumCoverUrl);
        l8_2.j(uri, "parse(this)");
        Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(uri), null);
      }
    }
    super.trackScreen(screenName);
  }

  /** The podcast shown, as the detail screen observes it. */
  public final p0_2 getLoadState() {
    return this.mediaLiveData;
  }
}
