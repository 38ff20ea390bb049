package coroutine;

/** Kotlin's CoroutineContext under the name the decompiled Java uses. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
