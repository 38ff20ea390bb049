package coroutine;

/** The coroutine context type under its minified name. */
public interface h_2 extends CoroutineContext {
}
