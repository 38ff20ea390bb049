package app.tracking;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote Tag Manager service ("ITagManagerService"): reset is code 1. */
public interface TagManagerService extends IInterface {
    void reset() throws RemoteException;
}
