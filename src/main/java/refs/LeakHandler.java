package refs;

/** Fresco's {@code CloseableReference.LeakHandler}, reporting a reference that was never closed. */
public interface LeakHandler {
    void reportLeak(SharedReference reference, Throwable stacktrace);
}
