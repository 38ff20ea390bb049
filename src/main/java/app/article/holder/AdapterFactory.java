/*
 * Builds a new ArticleNativeAdapter on every invoke call, and its shared INSTANCE is the factory
 * that NativeSectionHolder hands to its lazy adapter field.
 */
package app.article.holder;

import app.article.ArticleNativeAdapter;
import app.function.NoArgAction;
import runtime.LambdaBase;

public final class AdapterFactory extends LambdaBase implements NoArgAction {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArticleNativeAdapter();
    }
}
