// Stands in for the measurement SDK's minified optional value (not served here).
package com.google.android.gms.internal.measurement;

public abstract class r1_2 {
    /** Whether a value is present. */
    public abstract boolean a();

    /** The value; only when present. */
    public abstract Object b();
}
