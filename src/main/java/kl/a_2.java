package kl;

import org.koin.core.module.Module;

/** Koin's Module under its minified name; Module is final, so this carries it. */
public final class a_2 {
    public final Module module;

    public a_2(Module module) {
        this.module = module;
    }
}
