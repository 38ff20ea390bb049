package app.modules;

import org.koin.core.module.Module;

/** Koin's Module under another name of the decompiled callers; see modules.ModuleDefinition. */
public class ModuleDefinition extends modules.ModuleDefinition {
    public ModuleDefinition(Module module) {
        super(module);
    }
}
