package yj;

/** kotlinx.coroutines' CoroutineScope under its minified name. */
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
