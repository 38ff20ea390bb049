// Stands in for Firebase Realtime Database's FirebaseDatabase (the SDK is not served here): the
// instance of one database, whose repo the caller creates on first use.
package database;

public final class DatabaseInstance {
    public final Object repoInfo;
    public final Object repoConfig;
    public Object repo;

    public DatabaseInstance(Object repoInfo, Object repoConfig) {
        this.repoInfo = repoInfo;
        this.repoConfig = repoConfig;
    }
}
