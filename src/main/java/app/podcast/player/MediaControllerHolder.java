/*
 * Connection callback that turns a successful media-browser connection into a media controller for
 * the player activity and records an analytics media event; it relies on BrowserConnectCoroutine
 * having stored the browser on the activity before connecting.
 */
package app.podcast.player;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import app.analytics.AnalyticsTracker;
import j4.MediaType;

public final class MediaControllerHolder extends MediaBrowserCompat.ConnectionCallback {
    public final PodcastPlayerActivity podcastPlayerActivity;

    public MediaControllerHolder(PodcastPlayerActivity podcastPlayerActivity) {
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    /**
     * Binds the activity to the service's session, then starts playback when nothing was played
     * yet (state 0, none).
     */
    @Override
    public final void onConnected() {
        PodcastPlayerActivity activity = this.podcastPlayerActivity;
        MediaBrowserCompat mediaBrowser = activity.mediaBrowser;
        // Without a stored browser there is no session token, so nothing happens, analytics
        // included.
        if (mediaBrowser != null) {
            MediaControllerCompat controller = new MediaControllerCompat(activity, mediaBrowser.getSessionToken());
            // Registered before setupMediaController runs, so code that fetches the controller
            // from the activity, such as MediaSessionBinder, gets this one.
            MediaControllerCompat.setMediaController(activity, controller);
            activity.setupMediaController();
            if (controller.getPlaybackState().getState() == 0) {
                controller.getTransportControls().play();
            }
            // The selected podcast id is what gets reported as the title.
            String title = activity.getViewModel().getSelectedPodcastId().getValue();
            // A missing title is tracked as an empty string.
            new AnalyticsTracker(activity).trackMedia(true, MediaType.PODCAST, title == null ? "" : title);
        }
    }
}
