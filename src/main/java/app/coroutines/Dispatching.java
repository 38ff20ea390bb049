package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for background work, under the name its callers use. */
public final class Dispatching {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private Dispatching() {
    }
}
