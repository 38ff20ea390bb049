package app.scope;

import org.koin.core.scope.Scope;

/** Koin's Scope under another name of the decompiled callers; see scope.KoinScope. */
public class KoinScope extends resolution.Scope {
    public KoinScope(Scope scope) {
        super(scope);
    }
}
