package coroutines;

/** The library's background dispatchers under the names their callers read. */
public final class AppDispatchers {
    public static final kotlinx.coroutines.scheduling.d_2 defaultDispatcher = kotlinx.coroutines.scheduling.d_2.INSTANCE;
    public static final kotlinx.coroutines.scheduling.c_2 ioDispatcher = kotlinx.coroutines.scheduling.c_2.INSTANCE;

    private AppDispatchers() {
    }
}
