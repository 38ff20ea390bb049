/*
 * Client side of the measurement proxy contract. Each method packs its arguments and sends them
 * over the held binder, using code 2 for logEvent, 11 for getUserProperties, 21 for setInterceptor
 * and 22 for addEventListener, the codes MeasurementProxyStub dispatches on.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import app.tracking.ParcelUtils;

import app.binder.BaseProxy;

public final class MeasurementProxyClient extends BaseProxy implements MeasurementProxy {
    public MeasurementProxyClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementProxy", 2);
    }

    @Override
    public final void logEvent(long timestamp, Bundle bundle, String appId, String eventName) {
        // The wire order is app id, event name, bundle, then timestamp, matching the stub's read
        // order.
        Parcel parcel = obtainData();
        parcel.writeString(appId);
        parcel.writeString(eventName);
        ParcelUtils.writeTyped(parcel, bundle);
        parcel.writeLong(timestamp);
        transactVoid(parcel, 2);
    }

    @Override
    public final void addEventListener(MeasurementEventListener measurementEventListener) {
        Parcel parcel = obtainData();
        // The listener is sent as a binder so the receiving side can call back into it.
        ParcelUtils.writeBinderInterface(parcel, measurementEventListener);
        transactVoid(parcel, 22);
    }

    @Override
    public final Map getUserProperties() throws RemoteException {
        // Only getUserProperties waits for a reply; the map is read with ParcelUtils.classLoader
        // before the reply is recycled.
        Parcel reply = transactWithReply(obtainData(), 11);
        Map readHashMap = reply.readHashMap(ParcelUtils.classLoader);
        reply.recycle();
        return readHashMap;
    }

    @Override
    public final void setInterceptor(MeasurementInterceptor interceptor) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinderInterface(parcel, interceptor);
        transactVoid(parcel, 21);
    }
}
