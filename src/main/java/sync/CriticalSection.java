package sync;

/** Work run while the event store's guard is held (datatransport's SynchronizationGuard.CriticalSection). */
public interface CriticalSection {
    Object queryAll();
}
