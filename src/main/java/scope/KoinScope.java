package scope;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope under the name the decompiled callers use; Scope is final, so this wraps it and
 * hands lookups on to it. The other scope names (app.scope.KoinScope, di.KoinScope, nl.KoinScope,
 * nl.a_2) extend this one, and instances are made as nl.a_2 so that any of them can be cast to.
 */
public class KoinScope {
    public final Scope scope;

    public KoinScope(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier): resolves the instance bound to clazz. */
    public final Object get(Qualifier qualifier, KClass<?> clazz) {
        return scope.get(clazz, qualifier, null);
    }
}
