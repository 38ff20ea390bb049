/*
 * Holds a list of items together with an AccountViewModel source, a content loader and a content
 * resolver, all set once in the constructor; it has no behavior of its own. Loading the class
 * constructs a CompatHelper with 24 and keeps no reference to it.
 */
package app.query;

import android.content.ContentResolver;

import java.util.List;

import app.compat.CompatHelper;
import app.loading.ContentLoader;

public final class ContentQuery {
    public final AccountViewModel source;
    public final ContentResolver resolver;
    public final ContentLoader loader;
    public final List items;

    static {
        new CompatHelper(24);
    }

    public ContentQuery(List items, AccountViewModel source, ContentLoader loader, ContentResolver resolver) {
        this.source = source;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
