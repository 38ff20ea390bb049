package d0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** AndroidX's NotificationCompat.Action under its minified name. */
public final class s_2 extends NotificationCompat.Action {
    public s_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
