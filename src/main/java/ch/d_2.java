package ch;

/** The continuation type under its minified name. */
public interface d_2<T> extends coroutine.Continuation<T> {
}
