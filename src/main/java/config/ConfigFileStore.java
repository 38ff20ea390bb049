package config;

import android.content.Context;

/** Stands in for Remote Config's storage client: the private file a config cache is written to. */
public final class ConfigFileStore {
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
