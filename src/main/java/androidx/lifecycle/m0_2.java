/*
 * Wraps an Observer for one LiveData and tracks in t whether it is active. a() moves the
 * LiveData's counter c by one with each real change of t, calls the LiveData's g() or h() when c
 * crosses zero, and passes this wrapper to the LiveData's c() once active. Subclasses supply d().
 */
package androidx.lifecycle;

public abstract class m0_2 {
    public boolean t;
    public final Observer s;
    public int u;
    public final LiveData v;

    public m0_2(final LiveData liveData, final Observer observer) {
        this.v = liveData;
        this.u = -1;
        this.s = observer;
    }

    public final void a(final boolean b) {
        // A repeated value returns early, so c moves only once per actual change of t.
        if (b == this.t) {
            return;
        }
        this.t = b;
        final int change = b ? 1 : -1;
        final LiveData liveData = this.v;
        int activeCount = liveData.c;
        liveData.c = change + activeCount;
        // While d is set, nested calls only adjust c, and the loop already running picks up that
        // change on its next pass.
        if (!liveData.d) {
            liveData.d = true;
            try {
                // Calls g() when the count leaves zero and h() when it drops back to zero.
                while (true) {
                    final int currentCount = liveData.c;
                    if (activeCount == currentCount) {
                        break;
                    }
                    final boolean becameInactive = activeCount > 0 && currentCount == 0;
                    if (activeCount == 0 && currentCount > 0) {
                        liveData.g();
                    } else if (becameInactive) {
                        liveData.h();
                    }
                    activeCount = currentCount;
                }
            }
            finally {
                liveData.d = false;
            }
        }
        if (this.t) {
            liveData.c(this);
        }
    }

    public void b() {
    }

    public boolean c(final g0_2 lifecycleOwner) {
        return false;
    }

    public abstract boolean d();
}
