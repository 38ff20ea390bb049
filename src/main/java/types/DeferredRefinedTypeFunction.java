/*
 * A one-argument function that receives a TypeRefiner, passes it to Intrinsics.k, calls q on the
 * stored type constructor, and returns null. Of its five constructor arguments, only the type
 * constructor is kept.
 */
package types;

import java.util.List;

import checker.TypeRefiner;
import app.mlkit.logging.Intrinsics;
import app.function.UnaryAction;
import runtime.BaseLambda;
import scopes.ScopeContext;

public final class DeferredRefinedTypeFunction extends BaseLambda implements UnaryAction {
    public final TypeConstructor typeConstructor;
    public DeferredRefinedTypeFunction(List list, ScopeContext scopeContext, TypeAttributes typeAttributes, TypeConstructor typeConstructor, boolean flag) {
        super(1);
        this.typeConstructor = typeConstructor;
    }
    @Override
    public final Object invoke(Object obj) {
        TypeRefiner typeRefiner = (TypeRefiner) obj;
        Intrinsics.k(typeRefiner, "kotlinTypeRefiner");
        this.typeConstructor.q();
        return null;
    }
}
