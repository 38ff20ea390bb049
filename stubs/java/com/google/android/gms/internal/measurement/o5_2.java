// Stands in for a minified flag-set interface of the measurement SDK (not served here).
package com.google.android.gms.internal.measurement;

public interface o5_2 {
}
