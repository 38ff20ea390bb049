package coroutines;

/** A continuation waiting for a result, under the name its callers use. */
public interface PendingContinuation<T> extends coroutine.Continuation<T> {
}
