package app.debug;

import app.flights.MappingFunction;
import app.mlkit.logging.LazyModuleFactory;
import modules.ModuleDefinition;

public abstract class DebugModules {
    /** The debug screens' view model (MappingFunction kind 10), built once when the class loads. */
    public static final ModuleDefinition module = LazyModuleFactory.module(MappingFunction.ARG10);
}
