/*
 * Serves the measurement proxy contract by forwarding each call to an AppMeasurement. onTransact
 * decodes codes 2, 11, 21 and 22 and turns incoming binders back into listener or interceptor
 * objects. logEvent and setInterceptor route on measurement.c: when it is set, work goes to the
 * sdk reached through measurement.b; otherwise it goes to the event manager of measurement.a after
 * an initialization check.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

import app.analytics.EventInterceptor;
import app.analytics.EventManager;
import app.analytics.MeasurementChecks;

import app.checks.StateChecks;

import app.sdk.SdkMeasurementApi;

import app.tracking.BinderStub;
import app.tracking.ParcelUtils;

import app.ui.proxy.ServiceProxyHolder;

public final class MeasurementProxyStub extends BinderStub implements MeasurementProxy {
    public final AppMeasurement measurement;

    public MeasurementProxyStub(AppMeasurement appMeasurement) {
        super("com.google.android.gms.tagmanager.IMeasurementProxy");
        this.measurement = appMeasurement;
    }

    @Override
    public final void logEvent(long timestamp, Bundle bundle, String appId, String eventName) {
        AppMeasurement appMeasurement = this.measurement;
        // Both branches receive the same arguments in the same order, including the true and false
        // flags and the caller's timestamp; only the target differs.
        if (appMeasurement.c) {
            ((SdkMeasurementApi) appMeasurement.b).sdk.d(appId, eventName, bundle, true, false, timestamp);
        } else {
            EventManager eventManager = appMeasurement.a.eventManager;
            MeasurementChecks.requireInitialized(eventManager);
            eventManager.logEventInternal(appId, eventName, bundle, true, false, timestamp);
        }
    }

    @Override
    public final void addEventListener(MeasurementEventListener measurementEventListener) {
        // Kind 0 makes each dispatched event call the listener's onEvent; a null listener, which
        // onTransact passes when the binder is null, is still wrapped.
        EventForwarder eventForwarder = new EventForwarder(measurementEventListener);
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.b(eventForwarder);
    }

    @Override
    public final boolean onTransact(int i, Parcel source, Parcel reply) {
        // Code 11 writes its own reply and returns early. Codes 21 and 22 share the reply at the
        // end of this branch, and code 2 writes its reply after the else. Unknown codes return
        // false with no reply written.
        if (i != 2) {
            if (i == 11) {
                Map userProperties = getUserProperties();
                reply.writeNoException();
                reply.writeMap(userProperties);
                return true;
            } else if (i != 21) {
                if (i != 22) {
                    return false;
                }
                IBinder readStrongBinder = source.readStrongBinder();
                MeasurementEventListener listener = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface yields the listener itself when the binder lives in this
                    // process; otherwise a MeasurementEventListenerProxy is built so that calls go
                    // back over the binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementEventListener");
                    listener = queryLocalInterface instanceof MeasurementEventListener ? (MeasurementEventListener) queryLocalInterface : new MeasurementEventListenerProxy(readStrongBinder);
                }
                addEventListener(listener);
            } else {
                IBinder readStrongBinder2 = source.readStrongBinder();
                MeasurementInterceptor interceptor = null;
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementInterceptor");
                    interceptor = queryLocalInterface2 instanceof MeasurementInterceptor ? (MeasurementInterceptor) queryLocalInterface2 : new MeasurementInterceptorProxy(readStrongBinder2);
                }
                setInterceptor(interceptor);
            }
            reply.writeNoException();
            return true;
        } else {
            // This read order mirrors what MeasurementProxyClient.logEvent writes.
            String readString = source.readString();
            String readString2 = source.readString();
            Bundle bundle = (Bundle) ParcelUtils.readTyped(source, Bundle.CREATOR);
            logEvent(source.readLong(), bundle, readString, readString2);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final Map getUserProperties() {
        return this.measurement.a(true);
    }

    @Override
    public final void setInterceptor(MeasurementInterceptor eventInterceptor) {
        ServiceProxyHolder interceptorProxy = new ServiceProxyHolder(eventInterceptor);
        AppMeasurement appMeasurement = this.measurement;
        // On this path the holder is registered through the sdk with an f_2, and the
        // single-interceptor check below is skipped.
        if (appMeasurement.c) {
            na_2 measurementSdk = ((SdkMeasurementApi) appMeasurement.b).sdk;
            f_2 registration = new f_2(measurementSdk, interceptorProxy, 0);
            measurementSdk.b(registration);
            return;
        }
        EventManager eventManager = appMeasurement.a.eventManager;
        MeasurementChecks.requireInitialized(eventManager);
        eventManager.checkReady();
        eventManager.checkInitialized();
        eventManager.checkState();
        EventInterceptor current = eventManager.interceptor;
        // interceptorProxy is always a new object, so this comparison is always true, and the
        // state check receives false whenever an interceptor is already stored.
        if (interceptorProxy != current) {
            StateChecks.checkState("EventInterceptor already set.", current == null);
        }
        eventManager.interceptor = interceptorProxy;
    }
}
