// Stands in for Play Core's ReviewManager (Play Core is not served here): the review service client
// it asks (t) and the handler that the review flow's result comes back on.
package b9;

import android.os.Handler;
import android.os.Looper;

public final class x_2 {
    public final Object t;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public x_2(hb.e_2 client) {
        this.t = client;
    }
}
