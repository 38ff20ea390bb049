// A minified name in the measurement SDK's package (not served here) that the first commit uses
// for Glide's memory size calculation: a is the bitmap pool size in bytes.
package com.google.android.gms.internal.measurement;

import app.memory.MemorySizeOptions;

public final class l2_2 {
    public final int a;

    public l2_2(MemorySizeOptions options) {
        this.a = options.builder.build().getBitmapPoolSize();
    }
}
