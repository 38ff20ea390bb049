/*
 * Builds a MediaBrowserCompat for the player activity, stores it on the activity and starts
 * connecting to PodcastMediaService, all inside a two-argument suspend lambda. invoke makes a
 * fresh copy through create and runs its body at once. The body never suspends, so every call ends
 * with Unit. The activity's connectionCallback is handed to the browser, so that object receives
 * the result of connect.
 */
package app.podcast.player;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import async.ClickScope;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import coroutine.Continuation;

import app.function.BinaryAction;

import lang.Unit;

import service.PodcastMediaService;

import suspend.SuspendLambda;

import app.mlkit.logging.CoroutineResult;

public final class BrowserConnectCoroutine extends SuspendLambda implements BinaryAction {
    /**
     * Passed unchanged to the browser as its root hints.
     */
    public final Bundle $activityOptions;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public BrowserConnectCoroutine(PodcastPlayerActivity podcastPlayerActivity, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.podcastPlayerActivity = podcastPlayerActivity;
        this.$activityOptions = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same activity and options and the given
        // continuation; the scope argument is not kept.
        return new BrowserConnectCoroutine(this.podcastPlayerActivity, this.$activityOptions, continuation);
    }

    @Override // app.function.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        BrowserConnectCoroutine browserConnectCoroutine = (BrowserConnectCoroutine) create((ClickScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned, which holds because the body
        // finishes without suspending.
        browserConnectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any browser is created.
        CoroutineResult.throwOnFailure(obj);
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(podcastPlayerActivity, new ComponentName(podcastPlayerActivity, PodcastMediaService.class), podcastPlayerActivity.connectionCallback, this.$activityOptions);
        // Stored before connect, because MediaControllerHolder.onConnected reads
        // activity.mediaBrowser and does nothing while it is null.
        podcastPlayerActivity.mediaBrowser = mediaBrowser;
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        mediaBrowser.connect();
        return Unit.INSTANCE;
    }
}
