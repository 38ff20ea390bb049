/*
 * Forwards media session events to the player activity. Queue changes reread the queue through the
 * controller registered on the activity, non-null playback states go to updatePlaybackState, and
 * metadata changes rebind the controller views. It depends on MediaControllerHolder having
 * registered that controller first.
 */
package app.podcast.player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import java.util.List;

import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.Preconditions;

public final class MediaSessionBinder extends MediaControllerCompat.Callback {
    public final PodcastPlayerActivity podcastPlayerActivity;

    public MediaSessionBinder(PodcastPlayerActivity podcastPlayerActivity) {
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    @Override
    public final void onQueueChanged(List list) {
        // Builds a message with the queue size, or null for a null list; the list itself is not
        // used again, since the queue is reread through the controller.
        Preconditions.checkNotNulls(this, "Queue changed, size= " + (list != null ? Integer.valueOf(list.size()) : null));
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(podcastPlayerActivity);
        // Fails at once if no controller is registered on the activity yet.
        Intrinsics.checkNotNullExpressionValue(mediaController, "getMediaController(this@PodcastPlayerActivity)");
        podcastPlayerActivity.updateQueue(mediaController);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        // A null state is dropped rather than forwarded.
        if (state != null) {
            this.podcastPlayerActivity.updatePlaybackState(state);
        }
    }

    /** A new song: its duration, the seek bar and the current index are bound again. */
    @Override
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
        this.podcastPlayerActivity.setupMediaController();
    }
}
