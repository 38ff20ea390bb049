// Stands in for a minified flag supplier of the measurement SDK (not served here).
package com.google.android.gms.internal.measurement;

public final class p5_2 {
    public static final p5_2 t = new p5_2();

    private final r5_2 flags = new r5_2();

    public Object a() {
        return flags;
    }
}
