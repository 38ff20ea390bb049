// Stands in for Firebase's FirebaseApp (Firebase is not served here): the default app, made on
// first use from the running application as Firebase's init provider would make it, with its
// options read from the app's resources and the components the app asks it for.
package appcore;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import database.DatabaseComponent;
import remoteconfig.RemoteConfigProvider;

public final class AppContextHolder {
    private static AppContextHolder instance;

    public final Context applicationContext;
    public final Options options;
    public final Components components = new Components();

    private AppContextHolder(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = new Options(applicationContext);
    }

    /** The default app, of the running application (a new one when the application is new). */
    public static synchronized AppContextHolder getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || (application != null && instance.applicationContext != application)) {
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new AppContextHolder(application);
        }
        return instance;
    }

    /** The app is never deleted here. */
    public void ensureNotDeleted() {
    }

    public void checkActive() {
    }

    /** Whether data collection is on by default: the manifest's firebase_data_collection_default_enabled, true when unset. */
    public boolean isDataCollectionDefaultEnabled() {
        try {
            android.os.Bundle metaData = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("firebase_data_collection_default_enabled", true);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** FirebaseOptions: the values read from the string resources of the same names. */
    public static final class Options {
        public final String databaseUrl;

        Options(Context context) {
            this.databaseUrl = string(context, "firebase_database_url");
        }

        private static String string(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }
    }

    /** The app's components: one instance of each, made on first use. */
    public final class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        public synchronized Object get(Class<?> type) {
            Object component = instances.get(type);
            if (component == null) {
                if (type == RemoteConfigProvider.class) {
                    component = new RemoteConfigProvider(applicationContext);
                } else if (type == DatabaseComponent.class) {
                    component = new DatabaseComponent();
                } else {
                    return null;
                }
                instances.put(type, component);
            }
            return component;
        }
    }
}
