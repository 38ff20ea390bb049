package coroutine.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's suspension marker, which a suspend function returns when it suspends. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
