// Stands in for Play Core's connection to the Play Store's review service (Play Core is not served
// here): the pending requests' completion sources (e) under their lock (f), the count of requests
// (k), its log (b) and the handler thread the service work runs on (a()).
package ib;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    public final f_2 b = new f_2("ReviewService");
    public final List e = new ArrayList();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    private Handler handler;

    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
