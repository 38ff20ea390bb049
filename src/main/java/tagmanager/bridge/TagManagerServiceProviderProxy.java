/*
 * Asks a remote provider for a tag manager service. The three arguments are sent as binders in
 * transaction 1. The binder in the reply becomes a TagManagerService, either the local object
 * itself or a new TagManagerServiceProxy.
 */
package tagmanager.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.RemoteObjectHandle;

import app.tracking.ParcelUtils;
import app.tracking.TagManagerService;
import app.tracking.TagManagerServiceProxy;
import app.tracking.TagManagerServiceStub;

import app.binder.BaseProxy;

public final class TagManagerServiceProviderProxy extends BaseProxy implements TagManagerServiceProvider {
    public TagManagerServiceProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.ITagManagerServiceProvider", 2);
    }

    @Override
    public final TagManagerService getService(RemoteObjectHandle context, MeasurementProxy measurement, CustomEvaluator evaluator) throws RemoteException {
        IBinder readStrongBinder;
        TagManagerService service;
        Parcel parcel = obtainData();
        ParcelUtils.writeBinderInterface(parcel, context);
        ParcelUtils.writeBinderInterface(parcel, measurement);
        ParcelUtils.writeBinderInterface(parcel, evaluator);


        // A reply parcel is needed here because the service binder comes back in it.
        Parcel reply = transactWithReply(parcel, 1);
        readStrongBinder = reply.readStrongBinder();
        int stubId = TagManagerServiceStub.id;

        // A null binder in the reply yields a null service rather than a proxy, so callers must
        // handle null.
        if (readStrongBinder == null) {
            service = null;
        } else {
            // When the binder belongs to this process, queryLocalInterface returns the service
            // object itself and no proxy is made.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerService");
            if (queryLocalInterface instanceof TagManagerService) {
                service = (TagManagerService) queryLocalInterface;
            } else {
                service = new TagManagerServiceProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return service;

    }
}
