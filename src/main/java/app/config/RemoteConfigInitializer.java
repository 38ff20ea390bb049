package app.config;

import android.content.Context;
import android.content.pm.PackageManager;

import app.booking.Config;

import app.mlkit.logging.Checks;
import app.mlkit.logging.TaskCalls;

import appcore.AppContextHolder;

import app.flights.MappingFunction;

import remoteconfig.RemoteConfigFetcher;
import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigSettingsBuilder;

import settings.FetchSettings;

import app.worker.MultiTaskCallable;

public final class RemoteConfigInitializer {
    public final Context appContext;
    public final RemoteConfigFetcher remoteConfig;

    /**
     * Keeps the context as given, and ensureNotDeleted runs before the component lookup. Settings
     * built by MappingFunction.ARG13 are submitted to run on the fetcher's executor, and
     * the fetcher is stored only after that submission.
     */
    public RemoteConfigInitializer(Context context) {
        Checks.checkParameterNotNull(context, "context");
        this.appContext = context;
        AppContextHolder holder = AppContextHolder.getInstance();
        holder.ensureNotDeleted();
        RemoteConfigFetcher fetcher = ((RemoteConfigProvider) holder.components.get(RemoteConfigProvider.class)).getDefault();
        Checks.checkNotNull(fetcher, "FirebaseRemoteConfig.getInstance()");
        MappingFunction mappingFunction = MappingFunction.ARG13;
        RemoteConfigSettingsBuilder builder = new RemoteConfigSettingsBuilder();
        mappingFunction.invoke(builder);
        FetchSettings settings = new FetchSettings(builder);
        TaskCalls.runOn(new MultiTaskCallable(12, fetcher, settings), fetcher.executor);
        this.remoteConfig = fetcher;
    }

    /** The Config of the activated values (MultiModeHolder mode 0's after a fetch). */
    public Config readConfig() throws PackageManager.NameNotFoundException {
        return MultiModeHolder.readConfig(this);
    }
}
