/*
 * Wraps one LocaleListBackend and delegates toString, equals and hashCode to it, so two wrappers
 * compare by their backends.
 */
package app.bundle;

import android.os.LocaleList;

/** Wrapper around a locale list backend. */
public final class LocaleListWrapper {

    public final LocaleListBackend list;

    static {
        LocaleList defaultList = LocaleListApi.create();
        new PlatformLocaleList(defaultList);
    }

    public LocaleListWrapper(PlatformLocaleList list) {
        this.list = list;
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // null or another type fails instanceof and yields false without touching the backend.
        return other instanceof LocaleListWrapper && this.list.equals(((LocaleListWrapper) other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

}
