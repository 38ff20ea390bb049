package measurement;

/** Stands in for the measurement SDK's worker: work runs on the calling thread here. */
public final class WorkScheduler {
    public void checkOnWorkerThread() {
    }
}
