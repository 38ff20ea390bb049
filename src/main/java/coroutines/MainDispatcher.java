package coroutines;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Kotlin's main-thread dispatcher type under the name its callers use. */
public abstract class MainDispatcher extends MainCoroutineDispatcher implements coroutine.h_2 {
}
