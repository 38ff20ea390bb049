package app.config.filter;

import android.net.Uri;

public final class StringUriFilter implements UriFilter {
    public final String key;

    public StringUriFilter(String str) {
        // A null key fails here with NullPointerException rather than later in matches.
        str.getClass();
        this.key = str;
    }

    @Override // app.config.filter.UriFilter
    public final boolean isRegex() {
        return false;
    }

    @Override // app.config.filter.UriFilter
    public final boolean matches(Uri uri) {
        return this.key.contains(uri.toString());
    }

    @Override // app.config.filter.UriFilter
    public final String getPattern() {
        return this.key;
    }

    /**
     * Equality and hashCode depend only on the key text.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StringUriFilter) {
            return this.key.equals(((StringUriFilter) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
