package coroutine;

/** The continuation handed to a suspendCoroutine block, under its minified name. */
public interface j_2<T> extends d_2<T> {
}
