// Stands in for Play Core's update service calls (Play Core is not served here). Kind 0 asks for
// the update info of the package named in arg, kind 1 completes the downloaded update, kind 2 runs
// the call in arg once the connection (owner) is there.
package cb;

import appupdate.UpdateInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource result;
    public final TaskCompletionSource failure;
    public final Object arg;
    public final int kind;

    public UpdateTask(Object owner, TaskCompletionSource result, TaskCompletionSource failure, Object arg, int kind) {
        this.owner = owner;
        this.result = result;
        this.failure = failure;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                UpdateManager service = (UpdateManager) owner;
                // The stand-in store always holds a newer version that may be installed either way.
                result.trySetResult(new UpdateInfo((String) arg, UpdateInfo.UPDATE_AVAILABLE, service.context));
                return;
            }
            case 1:
                UpdateManager.LOGGER.info("completeUpdate: nothing downloaded to install");
                result.trySetResult(null);
                return;
            default:
                ((Runnable) arg).run();
        }
    }
}
