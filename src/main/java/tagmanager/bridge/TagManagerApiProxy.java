/*
 * Client side of the tag manager API: each method writes its arguments in declaration order and
 * sends transaction 1 for initialize, 2 for preview or 3 for previewIntent.
 */
package tagmanager.bridge;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.tracking.ParcelUtils;

import app.binder.BaseProxy;

import app.remote.RemoteObjectHandle;

public final class TagManagerApiProxy extends BaseProxy implements TagManagerApi {
  public TagManagerApiProxy(IBinder binder) {
    super(binder, "com.google.android.gms.tagmanager.ITagManagerApi", 2);
  }

  @Override
  public final void initialize(RemoteObjectHandle context, MeasurementProxy measurement, CustomEvaluator evaluator) {
    Parcel parcel = obtainData();
    // Handles and callbacks travel as binders so the receiver can call back into them; the
    // receiver must read them in this same order.
    ParcelUtils.writeBinderInterface(parcel, context);
    ParcelUtils.writeBinderInterface(parcel, measurement);
    ParcelUtils.writeBinderInterface(parcel, evaluator);
    transactVoid(parcel, 1);
  }

  @Override
  public final void preview(Intent intent, RemoteObjectHandle context) {
    Parcel parcel = obtainData();
    // The intent is written as a typed parcelable before the binder, as previewIntent also does.
    ParcelUtils.writeTyped(parcel, intent);
    ParcelUtils.writeBinderInterface(parcel, context);
    transactVoid(parcel, 2);
  }

  @Override
  public final void previewIntent(Intent previewIntent, RemoteObjectHandle clientContext, RemoteObjectHandle deviceContext, MeasurementProxy measurement, CustomEvaluator customEvaluator) {
    Parcel parcel = obtainData();
    ParcelUtils.writeTyped(parcel, previewIntent);
    ParcelUtils.writeBinderInterface(parcel, clientContext);
    ParcelUtils.writeBinderInterface(parcel, deviceContext);
    ParcelUtils.writeBinderInterface(parcel, measurement);
    ParcelUtils.writeBinderInterface(parcel, customEvaluator);
    transactVoid(parcel, 3);
  }
}
