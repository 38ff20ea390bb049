package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stands in for the measurement SDK's connection to the Play Store's install-referrer service. */
public final class ReferrerConnection implements ServiceConnection {
    /** The install-referrer reporter (app.messaging.DispatchHolder for its callers). */
    public final Object reporter;
    public final String packageName;
    public IBinder service;

    public ReferrerConnection(Object reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
