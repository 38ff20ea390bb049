// Stands in for a minified flag supplier of the measurement SDK (not served here).
package com.google.android.gms.internal.measurement;

public final class i6_2 {
    public static final i6_2 t = new i6_2();

    private final m6_2 flags = new m6_2() {
    };

    public Object a() {
        return flags;
    }
}
