package d0;

import android.app.Notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

/** NotificationBuilderWithBuilderAccessor under its minified name; a_3 is the platform builder. */
public final class w_2 implements NotificationBuilderWithBuilderAccessor {
    public final Notification.Builder a_3;

    public w_2(Notification.Builder builder) {
        this.a_3 = builder;
    }

    @Override
    public Notification.Builder getBuilder() {
        return a_3;
    }
}
