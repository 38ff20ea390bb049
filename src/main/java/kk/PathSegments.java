package kk;

import java.util.List;

import okhttp3.HttpUrl;

/** The encoded path segments an HttpUrl.Builder edits in place. */
final class PathSegments {
    private PathSegments() {
    }

    static List<String> of(HttpUrl.Builder builder) {
        return builder.getEncodedPathSegments$okhttp();
    }
}
