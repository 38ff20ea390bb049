package yj;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' GlobalScope (minified name). */
public final class l0_2 {
    public static final CoroutineScope s = GlobalScope.INSTANCE;

    private l0_2() {
    }
}
