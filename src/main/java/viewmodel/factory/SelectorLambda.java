package viewmodel.factory;

import app.function.NoArgAction;
import collections.ArticleContentsUtils;
import fj.a_2;
import fj.m_2;
import kh.k_2;

public final class SelectorLambda extends k_2 implements NoArgAction {
    public final int kind;
    public final NoArgAction factory;

    public SelectorLambda(NoArgAction factory, int kind) {
        super(0);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // kind 0 passes the factory result through. kind 1 expects an m_2 and replaces an a_2 with
        // its h(). Any other kind expects an Iterable and flattens it. A result of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return factory.invoke();
            case 1:
                m_2 deferred = (m_2) factory.invoke();
                if (deferred instanceof a_2) {
                    return ((a_2) deferred).h();
                }
                return deferred;
            default:
                return ArticleContentsUtils.flatten((Iterable) factory.invoke());
        }
    }
}
