package viewmodel.factory;

import app.function.NoArgAction;
import collections.ArticleContentsUtils;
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
        // kind 0 passes the factory result through. Any other kind expects an Iterable and
        // flattens it. A result of the wrong type throws ClassCastException. (Kind 1 unwrapped a
        // deferred value of a library's internals, merged here by the minifier; it is left out.)
        switch (kind) {
            case 0:
                return factory.invoke();
            default:
                return ArticleContentsUtils.flatten((Iterable) factory.invoke());
        }
    }
}
