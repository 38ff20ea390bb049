package app.ui;

import app.flights.MappingFunction;
import app.mlkit.logging.LazyModuleFactory;
import modules.ModuleDefinition;

public abstract class UiModules {
    /**
     * The remote config, podcast catalogue and their helper services (MappingFunction kind 11),
     * built once when the class loads.
     */
    public static final ModuleDefinition module = LazyModuleFactory.module(MappingFunction.ARG11);
}
