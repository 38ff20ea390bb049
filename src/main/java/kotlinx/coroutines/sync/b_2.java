package kotlinx.coroutines.sync;

/** Kotlin's Mutex under its minified name. */
public interface b_2 extends Mutex {
}
