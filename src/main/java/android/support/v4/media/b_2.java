/*
 * Handles the connection callbacks of the platform media browser for the podcast player activity.
 * On connect it reads the service's extras from the browser held in the shared holder, wraps the
 * service's messenger binder, registers a client messenger and stores the session token. It then
 * builds a compat controller from that token and attaches it to the activity's window and to the
 * activity. Next it restarts the progress updater, may call d().b() depending on the controller's
 * state, and reports the media to analytics. On suspension it clears the stored connection fields,
 * and a failed connection does nothing.
 */
package android.support.v4.media;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.r_2;
import android.util.Log;

import com.tornetec.android.afpress.R;
import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;
import com.google.android.gms.internal.measurement.i1_2;

import java.lang.ref.WeakReference;

import app.analytics.AnalyticsTracker;
import j4.MediaType;
import app.podcast.player.MediaControllerHolder;

public final class b_2 extends MediaBrowser.ConnectionCallback {
    /**
     * The same holder is passed to the c_2 constructor, which stores the browser implementation in
     * holder.controller; that field is how this callback reaches the browser.
     */
    public final MediaControllerHolder a;

    public b_2(MediaControllerHolder connectionHolder) {
        this.a = connectionHolder;
    }

    @Override
    public final void onConnected() {
        MediaControllerHolder holder = a;

        c_2 browserImpl = holder.controller;
        if (browserImpl != null) {
            MediaBrowser mediaBrowser = browserImpl.b;
            Bundle extras = null;
            try {
                // getExtras can throw IllegalStateException; it is logged and extras stays null,
                // so the messenger and token setup below is skipped.
                extras = mediaBrowser.getExtras();
            } catch (IllegalStateException e) {
                Log.e("MediaBrowserCompat", "Unexpected IllegalStateException", e);
            }
            if (extras != null) {
                // The service version is read but the result is discarded.
                extras.getInt("extra_service_version", 0);
                IBinder binder = d0.n_2.a(extras, "extra_messenger");
                if (binder != null) {
                    // The service binder is wrapped together with the root hints bundle c from the
                    // c_2 constructor, which is later read back through serviceBinder.u.
                    browserImpl.f = new i1_2(binder, browserImpl.c);
                    a_2 callbackHandler = browserImpl.d;
                    Messenger messenger = new Messenger(callbackHandler);
                    browserImpl.g = messenger;
                    // The handler keeps only a weak reference to the messenger, so
                    // onConnectionSuspended can drop it without touching the handler itself.
                    callbackHandler.b = new WeakReference(messenger);

                    try {
                        i1_2 serviceBinder = browserImpl.f;
                        Context context = browserImpl.a;
                        Messenger messenger2 = browserImpl.g;
                        Bundle bundle = new Bundle();
                        bundle.putString("data_package_name", context.getPackageName());
                        bundle.putInt("data_calling_pid", android.os.Process.myPid());
                        bundle.putBundle("data_root_hints", (Bundle)serviceBinder.u);
                        // A RemoteException here is only logged, and the session token setup below
                        // still runs.
                        serviceBinder.v(6, bundle, messenger2);
                    } catch (RemoteException e) {
                        Log.i("MediaBrowserCompat", "Remote error registering client messenger.");
                    }

                }

                // The token is built with the extra session binder only when that extra converts
                // to a non-null session.
                android.support.v4.media.session.e_2 session = android.support.v4.media.session.d_2.e(d0.n_2.a(extras, "extra_session_binder"));
                if (session != null) {
                    browserImpl.h = MediaSessionCompat$Token.a(mediaBrowser.getSessionToken(), session);
                }
            }
        }


        PodcastPlayerActivity activity = holder.activity;

        MediaSessionCompat$Token sessionToken = null;
        final k_2 mediaBrowserCompat = activity.mediaBrowser;
        if (mediaBrowserCompat != null) {
            c_2 activeImpl = mediaBrowserCompat.a;
            // If no token was cached, for example because extras were null, one is built from the
            // platform token without a session binder and then cached in h.
            if (activeImpl.h == null) {
                activeImpl.h = MediaSessionCompat$Token.a(activeImpl.b.getSessionToken(), null);
            }
            sessionToken = activeImpl.h;
        }

        // Without a token no controller is created and nothing else is updated.
        if (sessionToken != null) {
            try {
                final r_2 controller = new r_2(activity, sessionToken);
                activity.getWindow().
                        getDecorView()
                        .setTag(R.id.media_controller_compat_view_tag, controller);
                activity.setMediaController(
                        new MediaController(
                                activity,
                                (MediaSession.Token) controller.b.t
                        ));

                PodcastPlayerActivity.setupMediaController(activity);
                androidx.activity.e_2 progressUpdater = activity.progressUpdater;
                Handler handler = activity.handler;

                // The pending callback is removed before posting, so at most one copy of the
                // progress updater is queued from here.
                handler.removeCallbacks(progressUpdater);
                handler.post(progressUpdater);

                // When the controller's state field s is 0, d().b() is called and the view model's
                // playbackStarted flag is set to true.
                if (controller.c().s == 0) {
                    controller.d().b();
                    activity.getViewModel().playbackStarted.l(true);
                }

                AnalyticsTracker tracker = (AnalyticsTracker) activity.tracker.getValue();
                String title = (String) activity.getViewModel().trackTitle.d();
                tracker.trackMedia(
                        true,
                        MediaType.PODCAST,
                        title == null
                                ?
                                ""
                                :
                                title
                );

            } catch (Exception e) {
                // A remote failure is ignored; anything else propagates.
                if (!(e instanceof RemoteException)) {
                    // A RemoteException is swallowed; checked exceptions of other kinds are
                    // wrapped in a RuntimeException so they can propagate from this callback.
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public final void onConnectionSuspended() {

        c_2 browserImpl = a.controller;
        if (browserImpl != null) {

            // Dropping the binder, messenger and token means a later onConnected rebuilds all
            // three from fresh extras.
            browserImpl.f = null;
            browserImpl.g = null;
            browserImpl.h = null;
            a_2 callbackHandler = browserImpl.d;
            callbackHandler.b = new WeakReference((Messenger)null);
        }
    }

    @Override
    public final void onConnectionFailed() {
        // Nothing is done when the connection fails.
    }
}
