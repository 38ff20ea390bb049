package y9;

/** Play Core's TaskCompletionSource, which Play services' is now, under the name its callers use. */
public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
