/*
 * Indexes one Java class's members by name so MemberScope lookups become map reads. The
 * constructor makes three passes over javaClass: methods from e() combined with lazyScope are
 * grouped per name, fields from c() combined with memberFilter are keyed one per name, and nested
 * classes from f() are kept where memberFilter returns true. The name-set methods instead rebuild
 * their sets from javaClass on each call.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.function.UnaryAction;

public final class JavaClassMemberScope implements MemberScope {
    public final mi.g_2 javaClass;
    public final UnaryAction memberFilter;
    public final fi.f_2 lazyScope;
    public final LinkedHashMap methodsByName;
    public final LinkedHashMap fieldsByName;
    public final LinkedHashMap nestedClassesByName;

    @Override
    public final Collection getContributedFunctions(vi.f_2 name) {
        // Unknown names yield zg.r_2.s; known names return the stored ArrayList itself, shared
        // with every caller.
        Collection methods = (Collection) this.methodsByName.get(name);
        if (methods == null) {
            methods = zg.r_2.s;
        }

        return methods;
    }

    @Override
    public final Set getFunctionNames() {
        // Rebuilt per call from the same e() and lazyScope pairing as the constructor; the set
        // keeps one entry per name, so overloads foo(int) and foo(String) give just foo.
        wj.f_2 methods = wj.m_2.j(zg.p_2.T((Iterable) ((di.q_2) this.javaClass).e()), this.lazyScope);
        LinkedHashSet names = new LinkedHashSet();
        wj.e_2 methodIterator = new wj.e_2(methods);
        while (methodIterator.hasNext()) {
            names.add(((di.z_2) methodIterator.next()).d());
        }
        return names;
    }

    @Override
    public final di.w_2 getContributedVariable(vi.f_2 name) {
        return (di.w_2) this.fieldsByName.get(name);
    }

    @Override
    public final Set getClassifierNames() {
        // A view of the map's keys, not a copy, in the order nested classes were inserted.
        return this.nestedClassesByName.keySet();
    }

    @Override
    public final Set getVariableNames() {
        // Uses the same c() and memberFilter pairing as the constructor's field pass.
        wj.f_2 fields = wj.m_2.j(zg.p_2.T((Iterable) ((di.q_2) this.javaClass).c()), this.memberFilter);
        LinkedHashSet names = new LinkedHashSet();
        wj.e_2 fieldIterator = new wj.e_2(fields);
        while (fieldIterator.hasNext()) {
            names.add(((di.w_2) fieldIterator.next()).d());
        }

        return names;
    }

    @Override
    public final di.d0_2 getContributedClassifier(vi.f_2 name) {
        return (di.d0_2) this.nestedClassesByName.get(name);
    }


    public JavaClassMemberScope(mi.g_2 jClass, UnaryAction memberFilter) {
        this.javaClass = jClass;
        this.memberFilter = memberFilter;
        // Must be assigned before the method sequence below, which is built with it; it receives
        // this while the maps are still unset.
        this.lazyScope = new fi.f_2(this, 4);

        wj.f_2 methodSequence = wj.m_2.j(zg.p_2.T((Iterable) ((di.q_2) jClass).e()), this.lazyScope);
        LinkedHashMap methodMap = new LinkedHashMap();
        wj.e_2 methodIterator = new wj.e_2(methodSequence);

        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            vi.f_2 methodName = ((di.z_2) method).d();
            // The first method of a name creates its list and later ones append, so overloads stay
            // in iteration order.
            Object methods = methodMap.get(methodName);
            if (methods == null) {
                methods = new ArrayList();
                methodMap.put(methodName, methods);
            }
            ((List) methods).add(method);

        }

        this.methodsByName = methodMap;

        wj.f_2 filteredFieldSequence = wj.m_2.j(zg.p_2.T((Iterable) ((di.q_2) this.javaClass).c()), this.memberFilter);
        LinkedHashMap fieldsByNameMap = new LinkedHashMap();
        wj.e_2 filteredFieldIterator = new wj.e_2(filteredFieldSequence);

        while (filteredFieldIterator.hasNext()) {
            Object filteredField = filteredFieldIterator.next();
            // put overwrites, so when two fields share a name the later one wins.
            fieldsByNameMap.put(((di.w_2) filteredField).d(), filteredField);
        }

        this.fieldsByName = fieldsByNameMap;
        ArrayList nestedClasses = ((di.q_2) this.javaClass).f();
        UnaryAction filter = this.memberFilter;
        ArrayList filteredList = new ArrayList();

        for (Object nestedClass : nestedClasses) {
            // The filter result is cast to Boolean, so memberFilter must return one, as
            // StaticModifierFilter does.
            if ((Boolean) filter.invoke(nestedClass)) {
                filteredList.add(nestedClass);
            }
        }

        // Sized from the filtered list rather than from all nested classes.
        int capacity = p9.a_2.u(zg.m_2.O(filteredList, 10));
        // never fewer than 16 buckets
        LinkedHashMap nestedClassMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object nestedClass : filteredList) {
            nestedClassMap.put(((di.d0_2) nestedClass).d(), nestedClass);
        }

        this.nestedClassesByName = nestedClassMap;
    }

}
