package app.config.filter;

import android.net.Uri;

public final class StringUriFilter implements UriFilter {
    public final String pattern;

    public StringUriFilter(String str) {
        // A null pattern fails here with NullPointerException rather than later in matches.
        str.getClass();
        this.pattern = str;
    }

    @Override // app.config.filter.UriFilter
    public final boolean isRegex() {
        return false;
    }

    @Override // app.config.filter.UriFilter
    public final boolean matches(Uri uri) {
        return this.pattern.contains(uri.toString());
    }

    @Override // app.config.filter.UriFilter
    public final String getPattern() {
        return this.pattern;
    }

    /**
     * Equality and hashCode depend only on the pattern text.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StringUriFilter) {
            return this.pattern.equals(((StringUriFilter) obj).pattern);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pattern.hashCode();
    }

    @Override
    public final String toString() {
        return this.pattern;
    }
}
