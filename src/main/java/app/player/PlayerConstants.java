/*
 * Holds one shared ModuleDefinition, created when the class loads by LazyModuleFactory from
 * MappingFunction.ARG14.
 */
package app.player;

import app.flights.MappingFunction;
import app.mlkit.logging.LazyModuleFactory;
import app.module.ModuleDefinition;

public abstract class PlayerConstants {
    public static final ModuleDefinition logger = LazyModuleFactory.create(MappingFunction.ARG14);
}
