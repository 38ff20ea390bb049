// Stands in for the measurement SDK's minified flag overrides (not served here): per package, the
// overridden flag values by name.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class j1_2 {
    public final Map overrides;

    public j1_2(Map overrides) {
        this.overrides = overrides;
    }
}
