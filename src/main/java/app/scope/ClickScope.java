package app.scope;

/** The coroutine scope a suspend lambda receives, under the name its callers use. */
public interface ClickScope extends kotlinx.coroutines.CoroutineScope {
}
