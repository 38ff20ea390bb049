package app.podcast.player;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

public final class MediaControllerHolder {
    public android.support.v4.media.c_2 controller;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public MediaControllerHolder(PodcastPlayerActivity podcastPlayerActivity) {
        this.podcastPlayerActivity = podcastPlayerActivity;
        this.callback = new android.support.v4.media.b_2(this);
    }

    public final android.support.v4.media.b_2 callback;
}
