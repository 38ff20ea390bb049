package androidx.lifecycle;

import java.util.concurrent.CancellationException;

/** Cancels the previous child job when a newer value arrives. */
public final class b0_2 extends CancellationException {
    public b0_2() {
        super("Child of the scoped flow was cancelled");
    }
}
