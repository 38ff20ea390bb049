/*
 * Client side of the evaluator contract: each call packs the name and then the map into a parcel
 * and sends it over the held binder, using code 1 for runEvaluator and code 2 for evaluateValue.
 */
package tagmanager.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

import app.binder.BaseProxy;

public final class CustomEvaluatorProxy extends BaseProxy implements CustomEvaluator {
  public CustomEvaluatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy", 2);
  }

  @Override
  public final void runEvaluator(String name, HashMap map) {
    Parcel parcel = obtainData();
    parcel.writeString(name);
    parcel.writeMap(map);
    transactVoid(parcel, 1);
  }

  @Override
  public final String evaluateValue(String evaluatorName, HashMap map) throws RemoteException {
    Parcel parcel = obtainData();
    parcel.writeString(evaluatorName);
    parcel.writeMap(map);
    // Unlike runEvaluator, this waits for a reply, and the reply parcel is recycled only after its
    // string has been read.
    Parcel reply = transactWithReply(parcel, 2);
    String string = reply.readString();
    reply.recycle();
    return string;
  }
}
