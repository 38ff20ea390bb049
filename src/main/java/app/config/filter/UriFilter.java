/*
 * Contract for URI filters: a pattern, a regex flag, and matching.
 */
package app.config.filter;

import android.net.Uri;

public interface UriFilter {
    boolean isRegex();

    boolean matches(Uri uri);

    String getPattern();
}
