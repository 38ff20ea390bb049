/*
 * Exposes one module definition, created once at class load by LazyModuleFactory from f1_2.V.
 */
package app.di4;

import androidx.lifecycle.f1_2;

import app.mlkit.logging.LazyModuleFactory;
import app.modules.ModuleDefinition;

public abstract class KoinModules {
    public static final ModuleDefinition appModule = LazyModuleFactory.createModule(f1_2.V);
}
