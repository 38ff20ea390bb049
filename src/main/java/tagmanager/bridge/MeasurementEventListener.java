/*
 * Binder callback that receives one measurement event with its timestamp, parameters, name and
 * type.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementEventListener extends IInterface {
    void onEvent(long timestamp, Bundle params, String name, String type);

}
