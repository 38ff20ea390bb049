package mainthread;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Kotlin's Android main dispatcher under its minified name; it dispatches through the library's own. */
public final class HandlerContext extends coroutines.MainDispatcher {
    private final MainCoroutineDispatcher dispatcher;
    /** The dispatcher that runs at once when already on the main thread. */
    public final HandlerContext immediate;

    public HandlerContext(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        MainCoroutineDispatcher immediate = dispatcher.getImmediate();
        this.immediate = immediate == dispatcher ? this : new HandlerContext(immediate);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
