package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Remote Config's cache client: one set of values (fetched, activated or defaults),
 * kept in memory, with the file it belongs to.
 */
public final class ConfigWriteTask {
    public final ConfigFileStore fileStore;
    private final Map<String, String> values = new HashMap<>();

    public ConfigWriteTask(ConfigFileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Replaces all values with the given ones. */
    public synchronized void put(Map<String, String> newValues) {
        values.clear();
        values.putAll(newValues);
    }

    /** The value for key, or null. */
    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized ConfigData getData() {
        return new ConfigData(new HashMap<>(values));
    }
}
