/*
 * Builds one shared module definition from MappingFunction.ARG15 through LazyModuleFactory.module,
 * once, when the class is initialized.
 */
package app.download;

import app.flights.MappingFunction;
import app.mlkit.logging.LazyModuleFactory;
import modules.ModuleDefinition;

public abstract class SharedModules {
    public static final ModuleDefinition sharedModule;

    static {
        sharedModule = LazyModuleFactory.module(MappingFunction.ARG15);
    }
}
