/*
 * A no-argument action whose every invoke returns a new ArticleNativeAdapter; instance is a
 * shared, ready-made copy.
 */
package viewmodel.factory;

import app.article.ArticleNativeAdapter;
import app.function.NoArgAction;
import kh.k_2;

public final class DefaultProviderLambda extends k_2 implements NoArgAction {
    public final static DefaultProviderLambda instance = new DefaultProviderLambda();

    public DefaultProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArticleNativeAdapter();
    }
}
