package tasks;

/** Called when a task completes, whether it succeeded or failed (Play services' OnCompleteListener). */
public interface CompletionListener {
    void onComplete(TaskHandle task);
}
