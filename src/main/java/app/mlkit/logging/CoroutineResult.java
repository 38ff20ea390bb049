package app.mlkit.logging;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's {@code Result} helpers and {@code CoroutineContext.plus} under the name its callers use. */
public final class CoroutineResult {
    private CoroutineResult() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static CoroutineContext plus(Object context, Object other) {
        return ((CoroutineContext) context).plus((CoroutineContext) other);
    }
}
