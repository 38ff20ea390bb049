package android.support.v4.media.session;

import android.media.session.MediaController;

import java.lang.ref.WeakReference;

/** Media's MediaControllerCompat.Callback framework callback (minified name). */
public final class f_2 extends MediaController.Callback {
    /** The compat callback this one belongs to. */
    public final WeakReference a;

    public f_2(Object callback) {
        a = new WeakReference(callback);
    }
}
