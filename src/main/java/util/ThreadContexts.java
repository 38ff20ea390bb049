package util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx.coroutines' {@code threadContextElements} under the name its callers use. */
public final class ThreadContexts {
    private ThreadContexts() {
    }

    public static Object threadContextElements(Object context) {
        return ThreadContextKt.threadContextElements((CoroutineContext) context);
    }
}
