package android.support.v4.media.session;

import android.os.Bundle;

/** Media's MediaSessionCompat.Callback (minified name). */
public abstract class v_2 extends MediaSessionCompat.Callback {
    /** onCustomAction, without the extras. */
    public void a(String action) {
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        a(action);
    }
}
