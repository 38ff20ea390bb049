package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;

/** Media's MediaControllerCompat (minified name): hands every call on to a MediaControllerCompat. */
public final class r_2 {
    public final MediaControllerCompat controller;

    public r_2(MediaControllerCompat controller) {
        this.controller = controller;
    }

    public r_2(Context context, MediaSessionCompat.Token token) {
        this(new MediaControllerCompat(context, token));
    }

    /** getMediaController(activity); null when the activity has none. */
    public static r_2 a(Activity activity) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        return controller == null ? null : new r_2(controller);
    }

    /** getPlaybackState */
    public PlaybackStateCompat c() {
        return controller.getPlaybackState();
    }

    /** getTransportControls */
    public m_2 d() {
        return new m_2(controller.getTransportControls());
    }
}
