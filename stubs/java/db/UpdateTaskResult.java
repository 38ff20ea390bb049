// Stands in for Play Core's connection to its update service (Play Core is not served here): its
// task listeners, their lock, and the handler thread the service work runs on.
package db;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public final class UpdateTaskResult {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
