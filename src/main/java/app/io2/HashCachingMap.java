/*
 * Overrides hashCode so super.hashCode runs once and the result is reused. clear, put and the
 * overridden i, j and k each reset cachedHash to 0 before they delegate.
 */
package app.io2;

// Caches the hash code; every mutation clears it.
public final class HashCachingMap extends q.b_2 {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed", so a map whose real hash is 0 recomputes on every call;
        // the result is still correct, only the caching is lost.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void i(q.b_2 map) {
        this.cachedHash = 0;
        super.i(map);
    }

    @Override
    public final Object j(int i) {
        this.cachedHash = 0;
        return super.j(i);
    }

    @Override
    public final Object k(int i, Object obj) {
        this.cachedHash = 0;
        return super.k(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    protected HashCachingMap() {
        super(null);
    }
}
