// Stands in for a minified supplier interface of the measurement SDK (not served here).
package com.google.android.gms.internal.measurement;

public interface u1_2 {
    Object a();
}
