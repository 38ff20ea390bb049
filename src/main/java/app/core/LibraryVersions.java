package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a string of library names and versions, based on a set of LibraryVersion objects.
 */
public final class LibraryVersions {

    public final String versions;
    public final DelegatingHolder store;

    public LibraryVersions(Set<LibraryVersion> libraryVersions, DelegatingHolder store) {
        this.versions = join(libraryVersions);
        this.store = store;
    }

    /**
     * Writes each entry as "name/version" with single spaces between entries and no trailing
     * space. For example, a/1 and b/2 give "a/1 b/2". An empty set gives "". The order is the
     * set's iteration order.
     */
    public static String join(Set<LibraryVersion> versions) {
        StringBuilder versionJoiner = new StringBuilder();
        for (Iterator<LibraryVersion> i = versions.iterator(); i.hasNext(); ) {
            LibraryVersion version = i.next();
            versionJoiner.append(version.libraryName).append('/').append(version.version);
            if(i.hasNext()) versionJoiner.append(' ');
        }
        return versionJoiner.toString();
    }

    /**
     * Returns the versions given at construction, followed by the versions currently held by the store.
     */
    public final String getUserAgent() {
        DelegatingHolder store = this.store;
        Set<LibraryVersion> dynamicVersions;
        // The store's set is also the lock, so writers to it must synchronize on the same set.
        synchronized (store.libraryVersions) {
            dynamicVersions = Collections.unmodifiableSet(new LinkedHashSet<LibraryVersion>(store.libraryVersions));
        }
        // When the store holds nothing, the string from construction is returned unchanged, with
        // no trailing space.
        if (dynamicVersions.isEmpty()) {
            return versions;
        } else {
            // Exactly one space separates the construction-time versions from the store's
            // versions.
            StringBuilder userAgent = new StringBuilder().append(versions).append(' ');
            return userAgent.append(join(dynamicVersions)).toString();
        }
    }
}
