package android.support.v4.media.session;

/** Media's MediaControllerCompat.TransportControls (minified name). */
public final class m_2 {
    public final MediaControllerCompat.TransportControls controls;

    public m_2(MediaControllerCompat.TransportControls controls) {
        this.controls = controls;
    }

    /** pause */
    public void a() {
        controls.pause();
    }

    /** play */
    public void b() {
        controls.play();
    }

    /** seekTo */
    public void c(long position) {
        controls.seekTo(position);
    }

    /** skipToQueueItem */
    public void f(long id) {
        controls.skipToQueueItem(id);
    }
}
