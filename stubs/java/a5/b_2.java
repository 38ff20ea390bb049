// Stands in for Play Core's review service listeners (Play Core is not served here). Kind 3: once a
// request's task completes, its completion source (second) leaves the connection's (first) pending
// sources.
package a5;

import ib.ReviewServiceConnection;

import y9.d_2;
import y9.i_2;

public final class b_2 implements d_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(i_2 task) {
        if (kind != 3) {
            throw new IllegalStateException("no listener of kind " + kind);
        }
        ReviewServiceConnection connection = (ReviewServiceConnection) first;
        synchronized (connection.f) {
            connection.e.remove(second);
        }
    }
}
