package lazyinit;

import app.function.NoArgAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code lazy { }} under the name its callers use; the initializer is a Function0 or the
 * app's NoArgAction.
 */
public class ArticleAdapterLazy implements Lazy {
    private final Lazy lazy;

    public ArticleAdapterLazy(Object initializer) {
        this.lazy = LazyKt.lazy(initializer instanceof Function0 ? (Function0) initializer
                : () -> ((NoArgAction) initializer).invoke());
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
