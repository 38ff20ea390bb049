/*
 * Unpacks transaction 1 from a remote caller and hands the event to this object cast to
 * MeasurementEventListenerImpl, so every subclass must be of that type.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.Parcel;

import app.tracking.BinderStub;
import app.tracking.MeasurementEventListenerImpl;
import app.tracking.ParcelUtils;

public abstract class MeasurementEventListenerStub extends BinderStub
    implements MeasurementEventListener {
  public MeasurementEventListenerStub() {
    super("com.google.android.gms.tagmanager.IMeasurementEventListener");
  }

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Fields are read in the order the proxy writes them (name, type, bundle, timestamp) and
        // are then passed in onEvent's parameter order.
        String readString = source.readString();
        String readString2 = source.readString();
        Bundle bundle = (Bundle) ParcelUtils.readTyped(source, Bundle.CREATOR);
        long readLong = source.readLong();
        ((MeasurementEventListenerImpl) this).onEvent(readLong, bundle, readString, readString2);
        reply.writeNoException();
        return true;
    }

}
