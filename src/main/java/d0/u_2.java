package d0;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * AndroidX's NotificationCompat.Builder under its minified name. Its fields are the builder's
 * settings as the minified callers set them (u the notification's small icon, e title, f text, h
 * large icon, i priority, j show when, k style, p category, r visibility, v silent, b the
 * actions); a() hands them to the library's builder and builds.
 */
public final class u_2 extends NotificationCompat.Builder {
    public final Notification u = new Notification();
    public final ArrayList<NotificationCompat.Action> b;
    public CharSequence e;
    public CharSequence f;
    public Bitmap h;
    public int i;
    public boolean j = true;
    public NotificationCompat.Style k;
    public String p;
    public int r;
    public boolean v;

    public u_2(Context context, String channelId) {
        super(context, channelId);
        b = mActions;
    }

    /** setFlag for the flags callers use. */
    public final void c(int flag, boolean value) {
        if (flag == Notification.FLAG_ONGOING_EVENT) {
            setOngoing(value);
        } else if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(value);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            setOnlyAlertOnce(value);
        }
    }

    /** build */
    public final Notification a() {
        setSmallIcon(u.icon);
        setContentTitle(e);
        setContentText(f);
        setLargeIcon(h);
        setPriority(i);
        setShowWhen(j);
        setCategory(p);
        setVisibility(r);
        setSilent(v);
        if (k != null) {
            setStyle(k);
        }
        return build();
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
