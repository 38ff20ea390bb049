/*
 * Binder contract for running a named evaluator and for asking a named evaluator for a string
 * value.
 */
package tagmanager.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;

public interface CustomEvaluator extends IInterface {
  void runEvaluator(String name, HashMap map);

  String evaluateValue(String evaluator, HashMap map) throws RemoteException;
}
