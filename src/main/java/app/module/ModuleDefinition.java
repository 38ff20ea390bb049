package app.module;

import org.koin.core.module.Module;

/**
 * Koin's Module under another name of the decompiled callers (see modules.ModuleDefinition). It
 * extends the most derived wrapper, so modules made as this class can be cast to any of them.
 */
public class ModuleDefinition extends injection.ModuleDefinition {
    public ModuleDefinition(Module module) {
        super(module);
    }
}
