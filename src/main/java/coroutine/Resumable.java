package coroutine;

/** Another name of the continuation type, used by suspending.SuspendBlock. */
public interface Resumable<T> extends Continuation<T> {
}
