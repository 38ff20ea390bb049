/*
 * Casts its argument to mj.z_2, reads L0().q() and returns that result only when it is an xh.g_2,
 * otherwise null; one shared instance lives in INSTANCE.
 */
package app.reflect;

import app.function.UnaryAction;

public final class ClassDescriptorSelector extends kh.k_2 implements UnaryAction {

    @Override
    public final Object invoke(Object it) {
        xh.i_2 classifier = ((mj.z_2) it).L0().q();
        return classifier instanceof xh.g_2 ? (xh.g_2) classifier : null;
    }

    public static final ClassDescriptorSelector INSTANCE;


    public ClassDescriptorSelector() {
        super(1);
    }

    static {
        ClassDescriptorSelector selector = new ClassDescriptorSelector();
        INSTANCE = selector;
    }

}
