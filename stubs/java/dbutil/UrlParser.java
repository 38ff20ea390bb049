// Stands in for Firebase Realtime Database's URL parsing (the SDK is not served here): the
// database is the URL's scheme, host and port, the path its path without the outer slashes.
package dbutil;

import android.net.Uri;

public final class UrlParser {
    private UrlParser() {
    }

    public static ParsedUrl parse(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        return new ParsedUrl(uri.getScheme() + "://" + uri.getAuthority(), path);
    }
}
