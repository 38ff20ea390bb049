// Stands in for the measurement SDK's minified throwable helper (not served here).
package com.google.android.gms.internal.measurement;

public final class y1 {
    public static final y1 a = new y1();

    /** Adds suppressed to throwable. */
    public void q(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }
}
