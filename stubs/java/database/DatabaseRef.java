// Stands in for Firebase Realtime Database's DatabaseReference (the SDK is not served here): a path
// in a repo, read as a Query.
package database;

public final class DatabaseRef extends Query {
    public DatabaseRef(Object repo, Object path) {
        super(repo, path, null, null);
    }
}
