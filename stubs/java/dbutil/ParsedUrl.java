// Stands in for Firebase Realtime Database's ParsedUrl (the SDK is not served here): the database
// a URL names (scheme and host) and the path after it.
package dbutil;

public final class ParsedUrl {
    public final Object repoInfo;
    public final String path;

    public ParsedUrl(Object repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
