/*
 * Creates the instance registry and root scope for the container. notifyListeners runs each config
 * handler registered in the scope. Each handler gets a fresh ScopeBlock built from the scope's
 * coroutine context and the scope itself. Nothing runs while the scope is inactive or has no
 * handlers.
 */
package app.di2;

import com.bumptech.glide.g_2;

import java.util.HashSet;

import app.blocks.ScopeBlock;
import app.config2.ConfigHandler;
import app.scope.KoinScope;
import callbacks.RequestCallbacks;

public final class KoinApp {
    public final RequestCallbacks instanceRegistry;
    public final KoinScope context;

    public KoinApp() {
        this.instanceRegistry = new RequestCallbacks();
        new g_2(2);
        this.context = new KoinScope(this);
    }

    public final void notifyListeners() {
        KoinScope context = this.context;
        if (context.active) {
            // The handlers are held in a HashSet, so the order in which they run is not defined.
            HashSet handlers = (HashSet) context.registry.x;
            if (!handlers.isEmpty()){
                for (Object handler : handlers) {
                    ConfigHandler configHandler = (ConfigHandler) handler;
                    ScopeBlock scope = new ScopeBlock(
                            context.coroutineContext,
                            context,
                            null);
                    configHandler.handle(scope);
                }
            }
        }
    }
}
