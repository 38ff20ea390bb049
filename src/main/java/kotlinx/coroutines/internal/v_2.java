package kotlinx.coroutines.internal;

/** The state kept while a coroutine's thread-context elements are installed (kotlinx's private ThreadState). */
public final class v_2 {
}
