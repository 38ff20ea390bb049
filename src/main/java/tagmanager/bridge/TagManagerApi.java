/*
 * Binder contract to initialize with a context handle, measurement proxy and evaluator, and to
 * deliver preview intents with one or two context handles.
 */
package tagmanager.bridge;

import android.content.Intent;
import android.os.IInterface;

import app.remote.RemoteObjectHandle;

public interface TagManagerApi extends IInterface {
  void initialize(RemoteObjectHandle context, MeasurementProxy measurement, CustomEvaluator evaluator);

  void preview(Intent intent, RemoteObjectHandle context);

  void previewIntent(
      Intent previewIntent,
      RemoteObjectHandle clientContext,
      RemoteObjectHandle deviceContext,
      MeasurementProxy measurement,
      CustomEvaluator evaluator);
}
