package app.mlkit.logging;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Koin's global context (GlobalContext.get()) under the file-class name the decompiled callers
 * use; each accessor wraps the started container with its root scope.
 */
public final class FlowKt {
    private FlowKt() {
    }

    /** The started container; context and scope are its root scope, under the callers' names. */
    public static final class KoinApp extends fl.a_2 {
        public final nl.a_2 context;
        public final nl.a_2 scope;

        public KoinApp(Koin koin) {
            super(koin);
            this.context = b;
            this.scope = b;
        }
    }

    public static KoinApp getKoin() {
        return new KoinApp(GlobalContext.INSTANCE.get());
    }

    public static KoinApp koin() {
        return getKoin();
    }

    public static fl.a_2 koinApp() {
        return getKoin();
    }

    public static koin.KoinContainer globalKoin() {
        return getKoin();
    }
}
