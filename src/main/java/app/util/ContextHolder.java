package app.util;

import app.mlkit.logging.t4_2;

/** The started Koin container as the detail view models reach it: scope is its root scope. */
public final class ContextHolder {
    public final nl.a_2 scope;

    private ContextHolder(fl.a_2 koin) {
        this.scope = koin.b;
    }

    public static ContextHolder current() {
        return new ContextHolder(t4_2.f());
    }
}
