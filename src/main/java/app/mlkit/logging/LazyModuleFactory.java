package app.mlkit.logging;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.module.Module;

import app.function.UnaryAction;
import injection.ModuleDefinition;
import kotlin.jvm.functions.Function1;

/**
 * Koin's module { } builder and the component's container (ComponentCallbacks.getKoin()), under
 * the names the decompiled callers use. A module is made as app.module.ModuleDefinition, which is
 * every module wrapper name at once, and the declaration runs on it.
 */
public final class LazyModuleFactory {
    private LazyModuleFactory() {
    }

    public static app.modules.ModuleDefinition createModule(Function1 declaration) {
        app.module.ModuleDefinition module = new app.module.ModuleDefinition(new Module());
        declaration.invoke(module);
        return module;
    }

    public static modules.ModuleDefinition module(UnaryAction declaration) {
        return create(declaration);
    }

    public static app.module.ModuleDefinition create(UnaryAction declaration) {
        app.module.ModuleDefinition module = new app.module.ModuleDefinition(new Module());
        declaration.invoke(module);
        return module;
    }

    /** The container the component's Koin belongs to; rootScope resolves from its root scope. */
    public static koin.KoinContainer getKoin(ComponentCallbacks callbacks) {
        return new fl.a_2(ComponentCallbackExtKt.getKoin(callbacks));
    }
}
