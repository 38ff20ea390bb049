package scheduling;

import kotlinx.coroutines.GlobalScope;

/** The scope bound to no lifecycle: Kotlin's GlobalScope. */
public final class UnboundScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private UnboundScope() {
    }
}
