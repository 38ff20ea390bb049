package providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import scope.KoinScope;

/**
 * Resolves a DAO from a Koin scope when first asked (R8 merged such lambdas into one class that
 * takes a kind): kind 17 is the MediaExpiration DAO, account.data.MediaDao.
 */
public final class DaoProvider implements Function0<Object> {
    public final KoinScope scope;
    public final int kind;

    public DaoProvider(KoinScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return scope.get(null, Reflection.getOrCreateKotlinClass(account.data.MediaDao.class));
            default:
                throw new IllegalArgumentException("no DAO for kind " + kind);
        }
    }
}
