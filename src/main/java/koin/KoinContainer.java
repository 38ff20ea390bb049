package koin;

import org.koin.core.Koin;

/**
 * Koin's container (org.koin.core.Koin) under the name the decompiled callers use; Koin is final,
 * so this wraps it. rootScope is the container's root scope.
 */
public class KoinContainer {
    public final Koin koin;
    public final scope.KoinScope rootScope;

    public KoinContainer(Koin koin) {
        this.koin = koin;
        this.rootScope = new nl.a_2(koin.getScopeRegistry().getRootScope());
    }
}
