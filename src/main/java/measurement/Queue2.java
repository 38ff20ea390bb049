package measurement;

/** Stands in for the measurement SDK's service queue: tasks run at once on the calling thread. */
public final class Queue2 {
    public final MeasurementApp app;

    public Queue2(MeasurementApp app) {
        this.app = app;
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void clearData() {
    }

    public void reconnect() {
    }

    public AppInfo getAppInfo(boolean includeUserData) {
        return new AppInfo(app.context.getPackageName());
    }

    /** Runs task (a Runnable) against the measurement service. */
    public void runOnService(Object task) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
