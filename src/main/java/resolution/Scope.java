package resolution;

/** Koin's Scope under another name of the decompiled callers; see scope.KoinScope. */
public class Scope extends scope.KoinScope {
    public Scope(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}
