package coroutines;

/** A continuation to resume with a result, under the name its callers use. */
public interface ResumableContinuation<T> extends coroutine.Continuation<T> {
}
