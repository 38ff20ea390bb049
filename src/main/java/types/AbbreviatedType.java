/*
 * Pairs a delegate type with an abbreviation type. Refinement and nullability changes apply to
 * both types and build a new instance, while attribute changes and delegate replacement touch only
 * the delegate. U0 exposes the delegate itself. Q0 and V0_2 route to N0, and S0_2 routes to P0.
 */
package types;

import checker.TypeRefiner;
import app.mlkit.logging.Intrinsics;

public final class AbbreviatedType extends DelegatingType {
    public final SimpleType abbreviation;
    public final SimpleType delegate;

    @Override
    public final UnwrappedType Q0(TypeRefiner typeRefiner) {
        return N0(typeRefiner);
    }

    @Override
    public final SimpleType S0_2(boolean nullable) {
        return P0(nullable);
    }

    public AbbreviatedType(SimpleType delegate, SimpleType abbreviation) {
        Intrinsics.k(delegate, "delegate");
        Intrinsics.k(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final SimpleType T0_2(TypeAttributes typeAttributes) {
        Intrinsics.k(typeAttributes, "newAttributes");
        // Only the delegate takes the new attributes; the abbreviation is carried over as it is.
        return new AbbreviatedType(this.delegate.T0_2(typeAttributes), this.abbreviation);
    }

    @Override
    public final SimpleType U0() {
        return this.delegate;
    }

    @Override
    public final SimpleType V0_2(TypeRefiner typeRefiner) {
        return N0(typeRefiner);
    }

    @Override
    public final DelegatingType W0(SimpleType simpleType) {
        // Replacing the delegate keeps the current abbreviation.
        return new AbbreviatedType(simpleType, this.abbreviation);
    }

    @Override
    public final AbbreviatedType P0(boolean nullable) {
        // Nullability is applied to both types so that the delegate and the abbreviation stay in
        // step.
        return new AbbreviatedType(this.delegate.S0_2(nullable), this.abbreviation.S0_2(nullable));
    }

    @Override
    public final AbbreviatedType N0(TypeRefiner typeRefiner) {
        Intrinsics.k(typeRefiner, "kotlinTypeRefiner");
        // Both types are refined, and each result is cast back to SimpleType, so the refiner must
        // return simple types for simple input.
        return new AbbreviatedType((SimpleType) typeRefiner.refineType(this.delegate), (SimpleType) typeRefiner.refineType(this.abbreviation));
    }
}
