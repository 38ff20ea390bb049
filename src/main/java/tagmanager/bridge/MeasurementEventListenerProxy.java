/*
 * Sends each event to a remote listener as transaction 1, the only code
 * MeasurementEventListenerStub accepts.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.tracking.ParcelUtils;

import app.binder.BaseProxy;

public final class MeasurementEventListenerProxy extends BaseProxy implements MeasurementEventListener {
    public MeasurementEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementEventListener", 2);
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String name, String type) {
        // The wire order is name, type, bundle, then timestamp, which differs from the parameter
        // order; the stub reads the fields in exactly this order.
        Parcel parcel = obtainData();
        parcel.writeString(name);
        parcel.writeString(type);
        ParcelUtils.writeTyped(parcel, bundle);
        parcel.writeLong(timestamp);
        transactVoid(parcel, 1);
    }
}
