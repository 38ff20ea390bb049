// Stands in for the measurement SDK's minified registration task (not served here): kind 0 sets
// the SDK object's event interceptor.
package com.google.android.gms.internal.measurement;

public final class f_2 implements Runnable {
    public final na_2 sdk;
    public final Object value;
    public final int kind;

    public f_2(na_2 sdk, Object value, int kind) {
        this.sdk = sdk;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            sdk.interceptor = value;
        }
    }
}
