package modules;

import org.koin.core.module.Module;

/**
 * Koin's Module under the name the decompiled callers use; Module is final, so this wraps it and
 * module is what startKoin's modules(...) takes. app.modules.ModuleDefinition and
 * injection.ModuleDefinition extend this one, and modules are made as injection.ModuleDefinition.
 */
public class ModuleDefinition {
    public final Module module;

    public ModuleDefinition(Module module) {
        this.module = module;
    }
}
