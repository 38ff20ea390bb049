package app.core;

import android.content.Context;

/**
 * Provides the version string of a library.
 */
public interface VersionProvider {
    /**
     * The result becomes a LibraryVersion version, so it must not be null.
     */
    String getVersion(Context context);
}
