package coroutines;

/** Kotlin's Job under the name its callers use. */
public interface Job extends kotlinx.coroutines.Job {
}
