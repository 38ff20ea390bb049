/*
 * Binder contract that returns a tag manager service for a given context handle, measurement proxy
 * and custom evaluator.
 */
package tagmanager.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.RemoteObjectHandle;

import app.tracking.TagManagerService;

public interface TagManagerServiceProvider extends IInterface {
    TagManagerService getService(RemoteObjectHandle context, MeasurementProxy measurement, CustomEvaluator evaluator) throws RemoteException;

}
