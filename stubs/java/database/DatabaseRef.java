// Stands in for Firebase Realtime Database's DatabaseReference (the SDK is not served here): a
// path in a repo.
package database;

public final class DatabaseRef {
    public final Object repo;
    public final Object path;

    public DatabaseRef(Object repo, Object path) {
        this.repo = repo;
        this.path = path;
    }
}
