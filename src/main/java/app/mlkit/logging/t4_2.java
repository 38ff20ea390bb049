package app.mlkit.logging;

import org.koin.core.context.GlobalContext;

/** Koin's GlobalContext under its minified name: f() is the started container. */
public final class t4_2 {
    private t4_2() {
    }

    public static fl.a_2 f() {
        return new fl.a_2(GlobalContext.INSTANCE.get());
    }
}
