/*
 * Tells whether a member is static: casts the argument to mi.m_2, passes the modifiers from a() to
 * Modifier.isStatic and returns a Boolean, the type JavaClassMemberScope's filter loop casts to.
 */
package app.reflect;

import java.lang.reflect.Modifier;

import app.function.UnaryAction;

public final class StaticModifierFilter extends kh.k_2 implements UnaryAction {
    @Override
    public final Object invoke(Object it) {
        mi.m_2 member = (mi.m_2) it;
        return Modifier.isStatic(((di.y_2) member).a());
    }

    public static final StaticModifierFilter INSTANCE;

    public StaticModifierFilter() {
        super(1);
    }

    static {
        StaticModifierFilter filter = new StaticModifierFilter();
        INSTANCE = filter;
    }
}
