package app.core;

import android.content.Context;

import components.ComponentFactory;
import components.ViewState;

/**
 * Creates a library's version info from its name and the version read from the Context.
 */
public final class LibraryVersionComponent implements ComponentFactory {
    public final String name;
    public final VersionProvider provider;

    public LibraryVersionComponent(String name, VersionProvider provider) {
        this.name = name;
        this.provider = provider;
    }

    @Override
    public final Object create(ViewState context) {
        // The Context is looked up by its class. The provider must return a non-null version, or
        // LibraryVersion throws.
        final Context applicationContext = (Context) context.get(Context.class);
        final String version = provider.getVersion(applicationContext);
        return new LibraryVersion(name, version);
    }
}
