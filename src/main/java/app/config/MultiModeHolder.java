/*
 * Reacts to a finished task in one of four ways picked by mode: mode 0 resumes a waiting
 * continuation either with a Config built from remote-config values and the app's version name or,
 * when the task did not succeed, with a failure wrapping a DownloadException; mode 1, mode 2 and
 * the default each remove a TaskSource from a TaskTracker, an UpdateTaskResult or a PendingTasks.
 * readConfig does the reading for mode 0 and is also reached through
 * RemoteConfigInitializer.readConfig. Any throwable raised inside onComplete, including
 * readConfig's checked NameNotFoundException, leaves through sneakyThrow unwrapped.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;


import app.booking.Config;
import app.mlkit.logging.Checks;
import app.mlkit.logging.ConfigValues;
import app.mlkit.logging.CoroutineResult;

import collections.IterablesExt;
import collections.NoEntriesMap;
import collections.NoItemsList;

import coroutines.PendingContinuation;
import coroutines.ResumableContinuation;

import db.UpdateTaskResult;

import app.error.DownloadException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import json.JsonConverter;

import app.error.CategoryEnum;

import parsing.ConfigTypeToken;

import pending.PendingTasks;

import remoteconfig.RemoteConfigFetcher;

import sync.TaskTracker;

import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskSource;

import text.StringSplitter;

/**
 * The meaning of data and extra depends on the constructor used: the TaskTracker constructor
 * stores a task source. onComplete casts both slots to the types its mode expects, so a holder
 * made for another use throws ClassCastException.
 */
public final class MultiModeHolder implements CompletionListener {
    /**
     * Any value other than 0, 1 or 2 runs the default branch, so a wrong mode number is not
     * rejected but treated as the PendingTasks case.
     */
    public final int mode;
    /**
     * Slot contents by mode: 0 holds a PendingContinuation here and a RemoteConfigInitializer in
     * extra; 1 a TaskSource and a TaskTracker; 2 an UpdateTaskResult and a TaskSource; default a
     * PendingTasks and a TaskSource.
     */
    public Object data;
    public Object extra;

    @Override
    public void onComplete(TaskHandle task) {
        try {
            switch (mode) {
                case 0:
                    {
                        // Only mode 0 reads the task; the other branches ignore it and never check
                        // it.
                        Checks.checkParameterNotNull(task, "task");
                        boolean boolValue = task.isSuccessful();
                        PendingContinuation continuation = (PendingContinuation) data;
                        Object invoke;
                        if (boolValue) {
                            // If readConfig throws, control goes to the catch below and this call
                            // leaves the continuation unresumed.
                            invoke = readConfig((RemoteConfigInitializer) extra);
                        } else {
                            invoke = CoroutineResult.failure(new DownloadException(CategoryEnum.UNKNOWN_DO_NOT_SHOW, null, 0, 14));
                        }
                        ((ResumableContinuation) continuation).resumeWith(invoke);
                        return;
                    }
                case 1:
                    {
                        ((TaskTracker) extra).sources.remove((TaskSource) data);
                        return;
                    }
                case 2:
                    {
                        UpdateTaskResult holder1 = (UpdateTaskResult) data;
                        TaskSource listener1 = (TaskSource) extra;
                        // The listener list is changed while holding the holder's lock, so the
                        // removal does not interleave with other code synchronizing on the same
                        // object.
                        synchronized (holder1.lock) {
                            holder1.listeners.remove(listener1);
                        }
                        return;
                    }
                default:
                    {
                        PendingTasks holder2 = (PendingTasks) data;
                        TaskSource listener2 = (TaskSource) extra;
                        synchronized (holder2.lock) {
                            holder2.listeners.remove(listener2);
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw lets this line end the method on every
            // path.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The Config of the remote config's activated values, with the app's version; mode 0 builds
     * it when a fetch succeeds.
     */
    public static Config readConfig(RemoteConfigInitializer holder) throws PackageManager.NameNotFoundException {
            // From API 33 getPackageInfo is called with the PackageInfoFlags overload; earlier
            // versions use the int-flags overload with 0.
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = holder.appContext;
            String version = (sdkInt >= 33
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageInfoHelper.noFlags())
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
            RemoteConfigFetcher remoteConfig = holder.remoteConfig;
            String asString = ConfigValues.get(remoteConfig, "application").asString();
            Checks.checkExpressionNotNull(asString, "this[APPLICATION].asString()");
            Checks.checkExpressionNotNull(version, "version");
            // Config receives this result of cutting the version name at "-", not the raw
            // versionName.
            String version2 = StringSplitter.substringBefore(version, "-");
            String asString2 = ConfigValues.get(remoteConfig, "minimumVersion").asString();
            Checks.checkExpressionNotNull(asString2, "this[MINIMUM_VERSION].asString()");
            String asString3 = ConfigValues.get(remoteConfig, "currentVersion").asString();
            Checks.checkExpressionNotNull(asString3, "this[CURRENT_VERSION].asString()");
            String asString4 = ConfigValues.get(remoteConfig, "flyingBlueVersion").asString();
            Checks.checkExpressionNotNull(asString4, "this[FLYING_BLUE_VERSION].asString()");
            boolean asBoolean = ConfigValues.get(remoteConfig, "mediaSearchEnabled").asBoolean();
            boolean asBoolean2 = ConfigValues.get(remoteConfig, "podcastMindEnabled").asBoolean();
            boolean asBoolean3 = ConfigValues.get(remoteConfig, "podcastAFMusicEnabled").asBoolean();
            String asString5 = ConfigValues.get(remoteConfig, "robustPasswordPattern").asString();
            Checks.checkExpressionNotNull(asString5, "this[ROBUST_PASSWORD_PATTERN].asString()");
            // In Java source "\\\\" is two backslash characters and "\\" is one, so a pattern
            // stored with doubled backslashes, such as \\d+, is handed to StringSplitter.replace
            // to become one with single backslashes, \d+.
            String passwordPattern = StringSplitter.replace(asString5, "\\\\", "\\");
            boolean asBoolean4 = ConfigValues.get(remoteConfig, "pressEnabled").asBoolean();
            boolean asBoolean5 = ConfigValues.get(remoteConfig, "podcastEnabled").asBoolean();
            boolean asBoolean6 = ConfigValues.get(remoteConfig, "videoEnabled").asBoolean();
            String evdarixFreeTitles = ConfigValues.get(remoteConfig, "evdarixFreeTitles").asString();
            Checks.checkExpressionNotNull(evdarixFreeTitles, "this[EVDARIX_FREE_TITLES].asString()");
            List freeTitles = null;
            try {
                Type type = new ConfigTypeToken().getType();
                // Any Exception from parsing, or from the List cast inside the try, is swallowed
                // and leaves freeTitles null.
                freeTitles = (List) new JsonConverter().fromJson(evdarixFreeTitles, type);
            } catch (Exception ignored) {
            }
            List normalizedTitles;
            if (freeTitles != null) {
                Iterable iterable = (Iterable) freeTitles;
                ArrayList arrayList = new ArrayList<>(IterablesExt.sizeOrDefault(iterable, 10));
                // Each element is cast to String as the loop reads it; a non-String element throws
                // here, outside the try, so that failure is not swallowed.
                for (String freeTitle : (Iterable<String>) iterable) {
                    // toLowerCase uses the default locale; with the trim that follows, an entry "
                    // Le Monde " is stored as "le monde".
                    String lowerCase = freeTitle.toLowerCase();
                    Checks.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase()");
                    arrayList.add(StringSplitter.trim(lowerCase).toString());
                }
                normalizedTitles = arrayList;
            } else {
                // A missing or unparseable list yields the shared empty list rather than null.
                normalizedTitles = NoItemsList.INSTANCE;
            }
            String evdarixCopyrights = ConfigValues.get(remoteConfig, "evdarixCopyrights").asString();
            Checks.checkExpressionNotNull(evdarixCopyrights, "this[EVDARIX_COPYRIGHTS].asString()");
            Map map = null;
            try {
                Type type2 = new ConfigTypeToken().getType();
                // The same ConfigTypeToken type is used as for the titles; a result that is not a
                // Map fails the cast inside the try and ends as an empty map below.
                map = (Map) new JsonConverter().fromJson(evdarixCopyrights, type2);
            } catch (Exception ignored) {
            }
            Map copyrights = map == null ? NoEntriesMap.INSTANCE : map;
            String asString6 = ConfigValues.get(remoteConfig, "evdarixAirline").asString();
            Checks.checkExpressionNotNull(asString6, "this[EVDARIX_AIRLINE].asString()");
            boolean asBoolean7 = ConfigValues.get(remoteConfig, "fmdReady").asBoolean();
            return new Config(asString, version2, asString2, asString3, asString4, asBoolean, asBoolean2, asBoolean3, passwordPattern, asBoolean4, asBoolean5, asBoolean6, normalizedTitles, copyrights, asString6, asBoolean7);
    }

    // RecyclerView's ViewInfoStore, ViewBoundsCheck and StaggeredGridLayoutManager span-lookup
    // methods, merged here by the minifier, are left out with their constructors: the build takes
    // RecyclerView from the library, and no caller reaches them.

    public MultiModeHolder(int mode, Object data, Object extra) {
        // Nothing checks that data and extra fit mode; a mismatch surfaces only as a
        // ClassCastException in onComplete.
        this.mode = mode;
        this.data = data;
        this.extra = extra;
    }

    public MultiModeHolder(TaskTracker manager, TaskSource task) {
        this.mode = 1;
        this.extra = manager;
        this.data = task;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
