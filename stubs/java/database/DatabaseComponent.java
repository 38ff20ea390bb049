// Stands in for Firebase Realtime Database's FirebaseDatabaseComponent (the SDK is not served
// here): one DatabaseInstance for each database.
package database;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseComponent {
    private final Map<Object, DatabaseInstance> instances = new HashMap<>();

    public synchronized DatabaseInstance get(Object repoInfo) {
        DatabaseInstance instance = instances.get(repoInfo);
        if (instance == null) {
            instance = new DatabaseInstance(repoInfo, null);
            instances.put(repoInfo, instance);
        }
        return instance;
    }
}
