package app.podcast.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.session.MediaControllerCompat;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import java.util.List;

import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.Preconditions;

public final class MediaSessionBinder implements IBinder.DeathRecipient {
    public android.support.v4.media.session.i_2 controllerCallback;
    public android.support.v4.media.session.g_2 handler;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public MediaSessionBinder(PodcastPlayerActivity podcastPlayerActivity) {
        this.podcastPlayerActivity = podcastPlayerActivity;
        this.sessionCallback = new android.support.v4.media.session.f_2(this);
    }

    public final android.support.v4.media.session.f_2 sessionCallback;

    public final void disconnect() {
        sendMessage(8, null, null);
    }

    public final void onQueueChanged(List list) {
        Preconditions.checkNotNulls(this, "Queue changed, size= " + (list != null ? Integer.valueOf(list.size()) : null));
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(podcastPlayerActivity);
        Intrinsics.checkNotNullExpressionValue(mediaController, "getMediaController(this@PodcastPlayerActivity)");
        int defaultPosition = PodcastPlayerActivity.DEFAULT_POSITION;
        podcastPlayerActivity.updateQueue(mediaController);
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        disconnect();
    }

    public final void sendMessage(int i, Object obj, Bundle bundle) {
        Handler messageHandler = this.handler;
        if (messageHandler != null) {
            Message obtainMessage = messageHandler.obtainMessage(i, obj);
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }

    public final void setHandler(Handler handler) {
        if (handler == null) {
            android.support.v4.media.session.g_2 current = this.handler;
            if (current != null) {
                current.a = false;
                current.removeCallbacksAndMessages(null);
                this.handler = null;
                return;
            }
            return;
        }
        android.support.v4.media.session.g_2 created = new android.support.v4.media.session.g_2(this, handler.getLooper());
        this.handler = created;
        created.a = true;
    }
}
