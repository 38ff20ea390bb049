package measurement;

/** Stands in for the measurement SDK's storage: work runs on the calling thread here. */
public final class StorageComponent {
    public void checkOnWorkerThread() {
    }
}
