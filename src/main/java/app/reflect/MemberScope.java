/*
 * Lookup by name of functions, a variable and a classifier, plus the set of names of each kind.
 */
package app.reflect;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {
    Collection getContributedFunctions(vi.f_2 name);

    Set getFunctionNames();

    di.w_2 getContributedVariable(vi.f_2 name);

    Set getClassifierNames();

    Set getVariableNames();

    di.d0_2 getContributedClassifier(vi.f_2 name);
}
