package app.remote;

import android.os.IInterface;

/** A handle to an object passed over binder (a wrapped context). */
public interface RemoteObjectHandle extends IInterface {
}
