// Stands in for the measurement SDK's minified flag context holder (not served here).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class m1_2 {
    /** The context flags are read with; set by whoever initializes measurement. */
    public static volatile Context g;
}
