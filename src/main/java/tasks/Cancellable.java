package tasks;

/** Kotlin's Job, seen as something to cancel. */
public interface Cancellable extends coroutines.Job {
}
