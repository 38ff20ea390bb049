// Stands in for the measurement SDK's minified present optional value (not served here).
package com.google.android.gms.internal.measurement;

public final class s1_2 extends r1_2 {
    public final Object value;

    public s1_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object b() {
        return value;
    }
}
