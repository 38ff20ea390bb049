package app.sdk;

import com.google.android.gms.internal.measurement.na_2;

/** Stands in for the measurement SDK's client api: its SDK object. */
public final class SdkMeasurementApi {
    public final na_2 sdk;

    public SdkMeasurementApi(na_2 sdk) {
        this.sdk = sdk;
    }
}
