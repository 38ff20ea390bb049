package servicebinding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;

/** Play services' ConnectionTracker (play-services-basement), under the name its callers use. */
public final class BindingTracker {
    private static final BindingTracker INSTANCE = new BindingTracker();

    private BindingTracker() {
    }

    public static BindingTracker getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return ConnectionTracker.getInstance().bindService(context, intent, connection, flags);
    }
}
