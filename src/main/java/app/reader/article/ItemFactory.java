/*
 * A stateless factory whose shared INSTANCE returns a new ArticlesPageAdapter on every invoke, so
 * callers never share an adapter.
 */
package app.reader.article;

import app.article.ArticlesPageAdapter;
import app.function.NoArgAction;

import kotlin.jvm.internal.Lambda;

public final class ItemFactory extends Lambda<Object> implements NoArgAction {
    public static final ItemFactory INSTANCE = new ItemFactory();

    public ItemFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArticlesPageAdapter();
    }
}
