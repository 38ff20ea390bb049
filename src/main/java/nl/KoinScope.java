package nl;

import org.koin.core.scope.Scope;

/** Koin's Scope under another name of the decompiled callers; see scope.KoinScope. */
public class KoinScope extends di.KoinScope {
    public KoinScope(Scope scope) {
        super(scope);
    }
}
