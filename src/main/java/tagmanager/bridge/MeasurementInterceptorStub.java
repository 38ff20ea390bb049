/*
 * Unpacks transaction 2 and passes the event to this object cast to MeasurementInterceptorImpl, so
 * every subclass must be of that type; any other code returns false.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.Parcel;

import app.tracking.BinderStub;
import app.tracking.MeasurementInterceptorImpl;
import app.tracking.ParcelUtils;

public abstract class MeasurementInterceptorStub extends BinderStub
    implements MeasurementInterceptor {
  public MeasurementInterceptorStub() {
    super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
  }

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        if (code != 2) {
            return false;
        }
        // The read order matches the proxy's write order: name, type, bundle, timestamp.
        String readString = source.readString();
        String readString2 = source.readString();
        Bundle bundle = (Bundle) ParcelUtils.readTyped(source, Bundle.CREATOR);
        long readLong = source.readLong();
        ((MeasurementInterceptorImpl) this).onInterceptEvent(readLong, bundle, readString, readString2);
        reply.writeNoException();
        return true;
    }

}
