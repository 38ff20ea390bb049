/*
 * Overrides b so that it forwards its context argument unchanged to the inherited a and returns
 * that result.
 */
package app.di3;

import app.di3.a_2;

public final class BeanDefinitionFactory extends a_2 {
    public BeanDefinitionFactory(hl.a_2 beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object b(kj.i_2 context) {
        return a(context);
    }
}
