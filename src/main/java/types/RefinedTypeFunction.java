/*
 * A one-argument function that receives a TypeRefiner, passes it to Intrinsics.k, calls q on the
 * stored type constructor, and returns null. Only the type constructor is kept from its
 * constructor arguments.
 */
package types;

import java.util.List;

import checker.TypeRefiner;
import app.mlkit.logging.Intrinsics;
import app.function.UnaryAction;
import runtime.BaseLambda;

public final class RefinedTypeFunction extends BaseLambda implements UnaryAction {
    public final TypeConstructor typeConstructor;
    public RefinedTypeFunction(List list, TypeAttributes typeAttributes, TypeConstructor typeConstructor, boolean flag) {
        super(1);
        this.typeConstructor = typeConstructor;
    }
    @Override
    public final Object invoke(Object obj) {
        TypeRefiner typeRefiner = (TypeRefiner) obj;
        Intrinsics.k(typeRefiner, "refiner");
        this.typeConstructor.q();
        return null;
    }
}
