package remoteconfig;

import android.content.Context;

import abt.ExperimentRegistry;
import config.ConfigFetcher;
import config.ConfigFileStore;
import config.ConfigPrefs;
import config.ConfigValueReader;
import config.ServerConfigSource;
import config.ConfigWriteTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for Remote Config's component: builds the default RemoteConfigFetcher once, with its
 * caches, fetch handler and settings for this app; fetches go to the stand-in server unless a
 * source is set already.
 */
public final class RemoteConfigProvider {
    /** The provider last made for the app, handed out by RemoteConfigRegistrar. */
    public static volatile RemoteConfigProvider instance;

    public final Context context;
    private RemoteConfigFetcher defaultFetcher;

    public RemoteConfigProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = this;
    }

    public synchronized RemoteConfigFetcher getDefault() {
        if (defaultFetcher == null) {
            if (ConfigFetcher.source == null) {
                ConfigFetcher.source = new ServerConfigSource(context);
            }
            ExecutorService executor = Executors.newCachedThreadPool();
            ConfigWriteTask fetched = new ConfigWriteTask(new ConfigFileStore(context, "frc_firebase_fetch.json"));
            ConfigWriteTask activated = new ConfigWriteTask(new ConfigFileStore(context, "frc_firebase_activate.json"));
            ConfigWriteTask defaults = new ConfigWriteTask(new ConfigFileStore(context, "frc_firebase_defaults.json"));
            ConfigPrefs prefs = new ConfigPrefs(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
            defaultFetcher = new RemoteConfigFetcher(new ExperimentRegistry(), executor, fetched, activated, defaults,
                    new ConfigFetcher(fetched), new ConfigValueReader(activated, defaults), prefs);
        }
        return defaultFetcher;
    }
}
