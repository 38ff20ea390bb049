/*
 * Builds a fresh KoinApp and feeds it module definitions. loadModules first passes every config
 * handler of every module to the scope's registry, then walks the modules a second time looking
 * for bindings. Because the iterable is traversed twice, it must be re-iterable; a one-shot
 * iterable would make the second pass see nothing.
 */
package app.di2;

import androidx.annotation.NonNull;
import androidx.fragment.app.g_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.config.filter.OverrideSource;
import app.config2.ConfigHandler;
import app.lazy.Assertions;
import app.mlkit.logging.Intrinsics;
import app.modules.ModuleDefinition;

public final class ModuleLoader {
    public static final OverrideSource DEFAULT = new OverrideSource();

    @NonNull
    public final KoinApp koin;

    public ModuleLoader() {
        this.koin = new KoinApp();
    }

    public final void loadModules(@NonNull Iterable modules) {
        KoinApp app = this.koin;
        g_2 instance = app.context.registry;

        instance.getClass();
        // A null modules argument fails here, before any handler is registered.
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        Iterator iterator = modules.iterator();
        while (iterator.hasNext()) {
            ModuleDefinition module = (ModuleDefinition) iterator.next();
            for (ConfigHandler config : (ArrayList<ConfigHandler>) module.handlers) {
                instance.y(config);
            }
        }

        app.instanceRegistry.getClass();

        for (ModuleDefinition definition : (Iterable<ModuleDefinition>) modules) {
            Iterator bindings = definition.bindings.iterator();
            // A module with at least one binding ends the load with an exception. By then the
            // handlers of every module have already been registered.
            if (bindings.hasNext()) {
                Assertions.fail(bindings.next());
                throw null;
            }
        }
    }
}
