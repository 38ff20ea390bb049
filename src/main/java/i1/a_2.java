package i1;

import android.content.ComponentName;
import android.content.Context;

import androidx.media.session.MediaButtonReceiver;

/** Media's MediaButtonReceiver under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** getMediaButtonReceiverComponent: the app's one media button receiver, or null. */
    public static ComponentName a(Context context) {
        return MediaButtonReceiver.getMediaButtonReceiverComponent(context);
    }
}
