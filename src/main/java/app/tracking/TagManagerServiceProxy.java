package app.tracking;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client of a TagManagerService in another process. */
public final class TagManagerServiceProxy implements TagManagerService {
    private static final String DESCRIPTOR = "com.google.android.gms.tagmanager.internal.ITagManagerService";

    public final IBinder binder;

    public TagManagerServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void reset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
