package tasks;

/** Kotlin's Job of a background task. */
public interface BackgroundJob extends Cancellable {
}
