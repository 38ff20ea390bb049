/*
 * Abstract base that owns the platform MediaBrowser and the connection state that b_2 fills in on
 * connect (f, g, h) and clears on suspension. Its constructor copies the root hints and adds the
 * client version and the process id. It registers itself in the holder before creating the
 * browser, so the holder's callback can find it.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;
import com.google.android.gms.internal.measurement.i1_2;

import app.podcast.player.MediaControllerHolder;

public abstract class c_2 implements i_2 {

    public final MediaBrowser b;
    public final Context a;
    public final Bundle c;
    public final a_2 d = new a_2(this);
    public final q.b_2 e = new q.b_2();
    public MediaSessionCompat$Token h;
    public i1_2 f;
    public Messenger g;

    public c_2(
        PodcastPlayerActivity activity,
        ComponentName publisher,
        MediaControllerHolder controllerHolder,
        Bundle rootHint
   ) {

        this.a = activity;
        // Copying the bundle keeps the extras added below out of the caller's bundle; a null hint
        // becomes an empty bundle.
        this.c = rootHint != null ? new Bundle(rootHint) : new Bundle();
        this.c.putInt("extra_client_version", 1);
        this.c.putInt("extra_calling_pid", android.os.Process.myPid());

        // This assignment must come before the browser is created, because the callback reads
        // holder.controller.
        controllerHolder.controller = this;
        b = new MediaBrowser(activity, publisher, controllerHolder.callback, this.c);
    }
}
