/*
 * Collects eight module definitions into one static list; seven are existing definitions, and the
 * internal APIs module is first wrapped in a new ModuleDefinition.
 */
package app.handlers;

import com.tornetec.android.internalapis.InternalApisModuleKt;

import app.debug.DebugModules;
import app.di.AppModules;
import app.di4.KoinModules;
import app.download.SharedModules;
import app.player.PlayerConstants;
import app.ui.UiModules;

import modules.ModuleDefinition;

import app.mlkit.logging.Intrinsics;

import java.util.List;

public abstract class AppModuleRegistry {
    /**
     * The list is built once, when the class initializes.
     */
    public static final List modules = Intrinsics.listOf(new ModuleDefinition[]{KoinModules.appModule, PlayerConstants.logger, UiModules.module, new ModuleDefinition(InternalApisModuleKt.getInternalApisModule()), SharedModules.sharedModule, app.evdarix.actions.KoinModules.module, AppModules.module, DebugModules.module});
}
