/*
 * A type substitution backed by a map from type constructors to projections. Lookup is a plain map
 * get, so a constructor that is not in the map yields null. Emptiness is read from the map, and
 * the approximation flag from its field.
 */
package types;

import java.util.Map;

import app.mlkit.logging.Intrinsics;

public final class MapTypeSubstitution extends TypeSubstitution {
    public final boolean approximate;
    public final Map map;

    public MapTypeSubstitution(Map map, boolean approximate) {
        this.map = map;
        this.approximate = approximate;
    }

    @Override
    public final boolean isApproximated() {
        return this.approximate;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final TypeProjection g(TypeConstructor typeConstructor) {
        Intrinsics.k(typeConstructor, "key");
        return (TypeProjection) this.map.get(typeConstructor);
    }
}
