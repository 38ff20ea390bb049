// Stands in for the measurement SDK's minified absent optional value (not served here).
package com.google.android.gms.internal.measurement;

public final class q1_2 extends r1_2 {
    public static final q1_2 s = new q1_2();

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
