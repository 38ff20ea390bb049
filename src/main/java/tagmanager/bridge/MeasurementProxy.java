/*
 * Binder contract for logging events, registering an event listener or interceptor, and reading
 * user properties as a map.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface MeasurementProxy extends IInterface {
    void logEvent(long timestamp, Bundle bundle, String appId, String eventName);

    void addEventListener(MeasurementEventListener measurementEventListener);

    Map getUserProperties() throws RemoteException;

    void setInterceptor(MeasurementInterceptor measurementInterceptor);

}
