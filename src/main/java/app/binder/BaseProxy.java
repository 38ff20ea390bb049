package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: writes the interface token and sends each call. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** kind is the same for every proxy here and is not used. */
    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, which the caller recycles. */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends a call without result; a dead remote is reported as an IllegalStateException. */
    public final void transactVoid(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
