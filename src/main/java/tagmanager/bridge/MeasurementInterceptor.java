/*
 * Binder callback that receives an intercepted measurement event with its timestamp, parameters,
 * name and type.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementInterceptor extends IInterface {
    void onInterceptEvent(long timestamp, Bundle params, String name, String type);

}
