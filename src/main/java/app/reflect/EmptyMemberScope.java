/*
 * MemberScope whose answers never depend on the name asked for: name-set and function queries
 * return fixed shared values, and variable and classifier lookups return null. One instance is
 * shared through INSTANCE.
 */
package app.reflect;

import java.util.Collection;
import java.util.Set;

public final class EmptyMemberScope implements MemberScope {
    public static final EmptyMemberScope INSTANCE;

    @Override
    public final Collection getContributedFunctions(vi.f_2 name) {
        // The same zg.r_2.s for every name, whereas JavaClassMemberScope falls back to it only for
        // names it lacks.
        return zg.r_2.s;
    }

    @Override
    public final Set getFunctionNames() {
        return zg.t_2.s;
    }

    @Override
    public final di.w_2 getContributedVariable(vi.f_2 name) {
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return zg.t_2.s;
    }

    @Override
    public final Set getVariableNames() {
        return zg.t_2.s;
    }

    @Override
    public final di.d0_2 getContributedClassifier(vi.f_2 name) {
        return null;
    }

    static {
        EmptyMemberScope scope = new EmptyMemberScope();
        INSTANCE = scope;
    }

}
