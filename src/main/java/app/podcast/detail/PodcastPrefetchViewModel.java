package app.podcast.detail;

import app.episode.Song;
import app.imageload.MediaViewModel;

import app.image.loader.a0_2;
import app.image.loader.c0_2;
import app.image.loader.e0_2;
import app.image.loader.i_2;
import app.image.loader.l_2;
import app.image.loader.t_2;
import app.image.loader.v_2;
import app.image.loader.y_2;
import app.image.loader.z_2;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.LruCache;

import androidx.lifecycle.p0_2;

import app.handlers.ActionHandler;

import b8.e_2;

import com.google.android.gms.internal.measurement.i1_2;

import j4.MediaType;

import java.util.List;

import app.mlkit.logging.l8_2;

import yk.k_2;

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
        r7.d_2 pipeline = c7.b_2.b();
        Uri uri = Uri.parse(song.albumCoverUrl);
        l8_2.j(uri, "parse(this)");
        i1_2 uriPredicate = new i1_2(pipeline, uri, 22);
        pipeline.e.d(uriPredicate);
        pipeline.f.d(uriPredicate);
        r7.d_2 diskPipeline = c7.b_2.b();
        String str = song.albumCoverUrl;
        Uri parse = Uri.parse(str);
        l8_2.j(parse, "parse(this)");
        diskPipeline.a(parse);
        v_2.c().d(str);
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
        v_2 loader = v_2.c();
        String url = song.albumCoverUrl;
        a0_2 creator;
        // A null URL is allowed and gives a request with no URI. A blank URL throws, which aborts
        // the whole loop and the super call.
        if (url == null) {
          creator = new a0_2(loader, null);
        } else {
          if (url.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
          }
          Uri uri = Uri.parse(url);
          creator = new a0_2(loader, uri);
        }
        y_2 targetData = creator.b;
        // Covers are requested at 92 by 128.
        targetData.c = 92;
        targetData.d = 128;
        long nanoTime = System.nanoTime();
        y_2 fetchData = creator.b;
        // Nothing is requested when there is neither a URI nor a resource ID.
        if (!(fetchData.a == null && fetchData.b == 0)) {
          int priority = fetchData.f;
          // A priority of 0 means unset, and it defaults to 1 here.
          if (priority == 0) {
            if (priority != 0) {
              throw new IllegalStateException("Priority already set.");
            }
            fetchData.f = 1;
          }
          // A shared counter gives each request its own ID.
          int andIncrement = a0_2.c.getAndIncrement();
          y_2 buildData = creator.b;
          if (buildData.f == 0) {
            buildData.f = 2;
          }
          Uri imageUri = buildData.a;
          int resourceId = buildData.b;
          int targetWidth = buildData.c;
          int targetHeight = buildData.d;
          z_2 request = new z_2(imageUri, resourceId, targetWidth, targetHeight, buildData.e, buildData.f);
          request.a_3 = andIncrement;
          request.b = nanoTime;
          if (creator.a.h) {
            e0_2.d("Main", "created", request.d(), request.toString());
          }
          // Cache key: the URI or resource ID plus a newline, then a resize line when request.a()
          // holds. For a URL u this gives u + "\nresize:92x128\n". The extra 50 characters of
          // capacity leave room for that suffix.
          StringBuilder sb = new StringBuilder();
          k_2 utilsConstant = e0_2.a;
          if (imageUri != null) {
            String uri2 = imageUri.toString();
            sb.ensureCapacity(uri2.length() + 50);
            sb.append(uri2);
          } else {
            sb.ensureCapacity(50);
            sb.append(resourceId);
          }
          sb.append('\n');
          if (0.0f != 0.0f) {
            sb.append("rotation:");
            sb.append(0.0f);
            sb.append('\n');
          }
          if (request.a()) {
            sb.append("resize:");
            sb.append(targetWidth);
            sb.append('x');
            sb.append(targetHeight);
            sb.append('\n');
          }
          String sb2 = sb.toString();
          v_2 cacheOwner = creator.a;
          l_2 cacheEntry = (l_2) ((LruCache) cacheOwner.d.s).get(sb2);
          Bitmap bitmap;
          if (cacheEntry != null) {
            bitmap = cacheEntry.a;
          } else {
            bitmap = null;
          }
          c0_2 stats = cacheOwner.e;
          // Message 0 counts a memory hit and 1 counts a miss.
          if (bitmap != null) {
            stats.b.sendEmptyMessage(0);
          } else {
            stats.b.sendEmptyMessage(1);
          }
          if (bitmap != null) {
            if (creator.a.h) {
              e0_2.d("Main", "completed", request.d(), "from " + t_2.MEMORY);
            }
          } else {
            // Only a miss queues a load. On a hit the cached bitmap is used and no load is queued.
            i_2 action = new i_2(creator.a, request, sb2);
            Handler handler = creator.a.c.h;
            handler.sendMessage(handler.obtainMessage(1, action));
          }
        }
        r7.d_2 pipeline = c7.b_2.b();
        Uri parse = Uri.parse(song.albumCoverUrl);
        l8_2.j(parse, "parse(this)");
        b8.d_2 imageRequest = e_2.b(parse).a();
        Exception failure;
        // A disabled pipeline uses its fixed failure instead of submitting. On success the loop
        // moves to the next song, and a failure is handed on below without stopping the loop.
        if (!(Boolean) pipeline.d.get()) {
          failure = r7.d_2.l;
        } else {
          try {
            pipeline.e(pipeline.a.b(imageRequest), imageRequest);
            continue;
          } catch (Exception e) {
            failure = e;
          }
        }
        com.facebook.imagepipeline.nativecode.b_2.o(failure);
      }
    }
    super.trackScreen(screenName);
  }
}
