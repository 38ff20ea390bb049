// Stands in for Play Core's AppUpdateService (Play Core is not served here): the connection to the
// Play Store's update service, always there, and its log.
package cb;

import android.content.Context;

import db.UpdateTaskResult;
import p8.PlayCoreLog;

public final class UpdateManager {
    public static final PlayCoreLog LOGGER = new PlayCoreLog("AppUpdateService");

    public final Context context;
    public final UpdateTaskResult connection = new UpdateTaskResult();

    public UpdateManager(Context context) {
        this.context = context;
    }
}
