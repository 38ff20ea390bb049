package app.mlkit.logging;

import org.koin.core.module.Module;

import app.function.UnaryAction;
import kotlin.jvm.functions.Function1;

/** Koin's module { } builder (minified name): a new module with the declaration run on it. */
public final class b5_2 {
    private b5_2() {
    }

    public static kl.a_2 h(Function1 declaration) {
        kl.a_2 module = new kl.a_2(new Module());
        declaration.invoke(module);
        return module;
    }

    public static kl.a_2 h(UnaryAction declaration) {
        kl.a_2 module = new kl.a_2(new Module());
        declaration.invoke(module);
        return module;
    }
}
