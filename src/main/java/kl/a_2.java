package kl;

import org.koin.core.module.Module;

/**
 * Koin's Module under its minified name. It is one of the module wrappers (see
 * modules.ModuleDefinition): module is what startKoin's modules(...) takes.
 */
public final class a_2 extends injection.ModuleDefinition {
    public a_2(Module module) {
        super(module);
    }
}
