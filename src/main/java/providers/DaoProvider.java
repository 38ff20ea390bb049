package providers;

import account.data.MediaDao;
import app.function.ClassReferenceFactory;
import scope.KoinScope;

/**
 * Looks a DAO up in a Koin scope, on every call. Kind 17, the one MediaExpirationDao uses, gives
 * the media-expiration DAO.
 */
public final class DaoProvider implements kotlin.jvm.functions.Function0<Object> {
    public final KoinScope scope;
    public final int kind;

    public DaoProvider(KoinScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return scope.get(null, ClassReferenceFactory.forClass(MediaDao.class));
    }
}
