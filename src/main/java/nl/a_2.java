package nl;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope (minified name): the receiver of definition lambdas and the root scope of fl.a_2.
 * It is the most derived of the scope names, so it can stand for any of them.
 */
public class a_2 extends KoinScope {
    public a_2(Scope scope) {
        super(scope);
    }

    /** Scope.get(clazz, qualifier). */
    public final Object b(Qualifier qualifier, KClass<?> clazz) {
        return get(qualifier, clazz);
    }
}
