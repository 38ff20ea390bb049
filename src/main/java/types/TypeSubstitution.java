/*
 * An abstract substitution keyed by type constructor. d takes a KotlinType and looks up the result
 * of its L0 through g, which each subclass supplies.
 */
package types;

import companions.SharedCompanion;

public abstract class TypeSubstitution extends SubstitutionBase {
    public static final SharedCompanion COMPANION = new SharedCompanion(6, 0);

    public abstract TypeProjection g(TypeConstructor typeConstructor);

    @Override
    public final TypeProjection d(KotlinType kotlinType) {
        return g(kotlinType.L0());
    }
}
