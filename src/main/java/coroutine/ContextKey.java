package coroutine;

/** Kotlin's CoroutineContext.Key under the name its implementers use. */
public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
