// Stands in for Firebase Realtime Database's Path (the SDK is not served here): a child path in
// the database.
package app.prefetch;

public final class DataPath {
    private final String path;

    public DataPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
