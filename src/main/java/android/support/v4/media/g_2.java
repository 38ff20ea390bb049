/*
 * Runs one of many unrelated small tasks as a Runnable, choosing the task by the integer kind
 * fixed at construction. The two Object fields carry that task's inputs, and their roles depend on
 * both the kind and which constructor filled them. The kinds cover menu popups, activity lifecycle
 * bridging and recreation, committing a paged-list diff, serial and prioritized executors, API
 * client connection and sign-in callbacks, analytics hit delivery, tag container evaluation and
 * loading, and measurement start-up. Two longer kinds delegate to private helpers: a() restarts
 * tag manager initialization for a preview URI, and b() runs the ordered measurement start-up.
 * Some kinds post new instances of this class, so one task can fan out to several executors or
 * re-post itself.
 */
package android.support.v4.media;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.emoji2.text.t_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.s_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.m6_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import menu.AccountFragment2;
import menu.MenuModeCallback;

import paging.ItemList;
import paging.ListDiffer;
import paging.ListMeta;

import diff.OffsettingUpdateCallback;

import app.tracking.AnalyticsServiceClient;
import tracking.BackoffPolicy;
import tracking.ClientHolder;
import tracking.ContainerConfig;
import tracking.ContainerEvent;
import tracking.ContainerLoadTask;
import tracking.ContainerRegistry;
import tracking.ContainerRuntime;
import tracking.ContainerServices;
import tracking.HitProcessor;
import tracking.InitCallback;
import tracking.Logger;
import tracking.RuntimeDependencies;
import tracking.ServiceEvent;
import tracking.TagManager;
import tracking.TagManagerComponentCallbacks;
import tracking.TagManagerEventInterceptor;
import tracking.TagManagerEventListener;
import tracking.TagManagerServiceConnection;
import tracking.ThrottleState;
import tracking.TrackerStore;
import tracking.TrackingHelper;
import tracking.ViewState;

import live.ContainerEvaluator;
import live.LiveQuery;
import app.db.live.SerialExecutor;

import checks.Preconditions;

import app.lazy.Assertions;

import app.core.DelegatingHolder;

import reports.ReportQueue;
import app.net2.Reporter;

import reporting.CrashReporter;

import tagmanager.bridge.MeasurementProxy;

import app.messaging.DispatchHolder;
import messaging.RuntimeLoadRequest;

import app.ui.proxy.ServiceProxyHolder;

import compat.ActivityRecreator;
import compat.LifecycleBridge;

import apis.ClientSettings;

import wrappers.PermissionManager;

import threading.ThreadUtil;

import events.Event;
import events.Notifier;

import services.AnnotationResolver;
import services.ThreadChecker;

import threads.StrictModeRunner;

import signin.SignInResponse;

import connection.ConnectionResult;

import clients.ClientBroker;

import api.ApiKey;
import api.ApiListener;
import api.ClientConnection;
import api.ClientKey;
import api.ClientMap;
import api.SignInCoordinator;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.BinderUtils;
import common.ContainerDefaults;
import common.ResolveAccountResponse;

import measurement.AppEventTracker;
import measurement.AppInfo;
import measurement.ClientConfig;
import measurement.ConfigStore;
import measurement.DiagnosticLogger;
import measurement.EventHandler;
import measurement.EventInterceptor;
import measurement.EventManager;
import measurement.FetchTask;
import measurement.IdentityStore;
import measurement.Lazy;
import measurement.LongPreference;
import measurement.MeasurementApp;
import measurement.MessageLog;
import measurement.PackageUtils;
import measurement.Queue2;
import measurement.Repository;
import measurement.ServiceRequest;
import measurement.Session;
import measurement.SettingsStore;
import measurement.StorageComponent;
import measurement.TaskSource;
import measurement.UploadManager;

/**
 * Each instance is bound at construction to one branch of run, chosen by s. The fields u and t
 * hold that branch's inputs and are cast to the types the branch expects, so a wrong pairing only
 * fails with ClassCastException when run executes.
 */
public final class g_2 implements Runnable {

    /**
     * Selects the branch in run. Cases 0 to 28 are explicit, and every other value falls to the
     * default branch, which installs or clears an event interceptor.
     */
    public final int s;
    /**
     * First input of the selected branch. Which object it is depends on both the kind and the
     * constructor that stored it.
     */
    public final Object u;
    /**
     * Second input of the selected branch. Some kinds leave it unused, for example 7's executor
     * partner or 26's logger is in u instead.
     */
    public final Object t;

    /**
     * Stores o1 in u and o2 in t. The constructor that takes the int last stores its objects the
     * other way round, so callers must pick the constructor that matches the branch's layout.
     */
    public g_2(int i, Object o1, Object o2) {
        this.s = i;
        this.u = o1;
        this.t = o2;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0: {
                boolean debugEnabled = k_2.b;
                Object connection = this.u;
                if (!debugEnabled) {
                    ((h_2) connection).a("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.t);
                Assertions.fail(((h_2) connection).t);
                throw null;
            }
            case 1: {
                // Case 1 first tells the menu's callback about the mode change. It shows the popup
                // only when the anchor view is attached, and finally clears N whether or not
                // anything was shown.
                androidx.appcompat.widget.m_2 currentVar = (androidx.appcompat.widget.m_2) this.u;
                AccountFragment2 menuBuilder = currentVar.u;
                if (menuBuilder != null) {
                    MenuModeCallback modeCallback = menuBuilder.callback;
                    if (modeCallback != null) {
                        modeCallback.onMenuModeChange(menuBuilder);
                    }
                }
                View view = (View) currentVar.z;
                // A view with no window token is not attached to a window, so no popup is
                // attempted and L keeps its previous value.
                if (view != null && view.getWindowToken() != null) {
                    androidx.appcompat.widget.h_2 popup = (androidx.appcompat.widget.h_2) this.t;
                    // shown becomes true either when popup.b() already returns true or after d(0,
                    // 0, false, false) is called on a popup whose f is set. Only then is the popup
                    // stored in L.
                    boolean shown = false;
                    if (popup.b()) {
                        shown = true;
                    } else if (popup.f != null) {
                        popup.d(0, 0, false, false);
                        shown = true;
                    }
                    if (shown) {
                        currentVar.L = popup;
                    }
                }
                currentVar.N = null;
                return;
            }
            case 2:
                ((LifecycleBridge) this.t).currentActivity = this.u;
                return;
            case 3: {
                Application app = (Application) this.t;
                LifecycleBridge bridge = (LifecycleBridge) this.u;
                // Removes the bridge from the application's lifecycle callbacks so it stops
                // receiving activity events.
                app.unregisterActivityLifecycleCallbacks(bridge);
                return;
            }
            case 4:
                try {
                    // Case 4 invokes the activity thread's stop method reflectively. The overload
                    // that takes a reason string is preferred, and the older two-argument one is
                    // used only when the newer method reference is null.
                    Method stopMethod = ActivityRecreator.performStopWithReason;
                    Object token = this.u;
                    Object activityThread = this.t;
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, other messages and every other Throwable, including
                    // reflective failures, are swallowed, and the non-runtime ones are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            case 5: {
                // Case 5 commits a diff computed in the background. The generation check discards
                // results that a newer submitted list has superseded, so only the latest diff is
                // applied.
                h1_2 h1Var = (h1_2) this.u;
                ListDiffer differ = (ListDiffer) h1Var.y;
                if (differ.maxScheduledGeneration == h1Var.t) {
                    ItemList newList = (ItemList) h1Var.w;
                    ItemList diffSnapshot = (ItemList) h1Var.v;
                    s_2 diffResult = (s_2) this.t;
                    int lastAccessIndex = ((ItemList) h1Var.u).lastLoad;
                    Runnable commitCallback = (Runnable) h1Var.x;
                    ItemList previousSnapshot = differ.snapshot;
                    // The differ must hold a snapshot and no live list. Otherwise the exception is
                    // thrown before any field changes.
                    if (previousSnapshot == null || differ.pagedList != null) {
                        throw new IllegalStateException("must be in snapshot state to apply diff");
                    }
                    // The new list becomes live and the snapshot is dropped before any update is
                    // dispatched, so observers that read the differ during callbacks see the new
                    // list.
                    differ.pagedList = newList;
                    newList.addLoadStateListener(differ.loadStateListener);
                    differ.snapshot = null;
                    u_2 updateCallback = differ.updateCallback;
                    ListMeta oldStorage = previousSnapshot.storage;
                    int oldTrailing = oldStorage.getTrailingNullCount();
                    ListMeta newStorage = newList.storage;
                    int newTrailing = newStorage.getTrailingNullCount();
                    int oldLeading = oldStorage.getLeadingNullCount();
                    int newLeading = newStorage.getLeadingNullCount();
                    // With no placeholder nulls at either end, diff positions equal adapter
                    // positions, so the diff result is dispatched to the update callback
                    // unchanged.
                    if (oldTrailing == 0 && newTrailing == 0 && oldLeading == 0 && newLeading == 0) {
                        diffResult.a(updateCallback);
                    } else {
                        // Placeholder changes are dispatched separately from the diff. With 10 old
                        // and 4 new trailing nulls, removed is 6, and updateCallback.a gets
                        // position oldStorage.size() minus 6 with count 6. Growth in trailing
                        // nulls passes the old size and the difference to g instead.
                        if (oldTrailing > newTrailing) {
                            int removed = oldTrailing - newTrailing;
                            updateCallback.a(oldStorage.size() - removed, removed);
                        } else if (oldTrailing < newTrailing) {
                            updateCallback.g(oldStorage.size(), newTrailing - oldTrailing);
                        }
                        // Leading placeholders are adjusted at position 0 the same way. For
                        // example, 3 old and 5 new leading nulls pass (0, 2) to g.
                        if (oldLeading > newLeading) {
                            updateCallback.a(0, oldLeading - newLeading);
                        } else if (oldLeading < newLeading) {
                            updateCallback.g(0, newLeading - oldLeading);
                        }
                        // When the new list has leading nulls, diff positions are shifted by that
                        // count through OffsettingUpdateCallback. A change the diff reports at 0
                        // therefore lands just after the placeholders.
                        if (newLeading != 0) {
                            diffResult.a(new OffsettingUpdateCallback(newLeading, updateCallback));
                        } else {
                            diffResult.a(updateCallback);
                        }
                    }
                    newList.addWeakCallback(diffSnapshot, differ.pagedListCallback);
                    // Finds the new position of the item last accessed in the old list, so loading
                    // continues around the same content after the swap. An empty live list skips
                    // this.
                    if (!differ.pagedList.isEmpty()) {
                        ListMeta snapshotStorage = diffSnapshot.storage;
                        int leading = oldStorage.getLeadingNullCount();
                        // oldIndex and oldSize exclude placeholders. For example, lastAccessIndex
                        // 12 with 4 leading and 2 trailing nulls in storage of size 30 gives
                        // oldIndex 8 and oldSize 24.
                        int oldIndex = lastAccessIndex - leading;
                        int oldSize = oldStorage.size() - leading - oldStorage.getTrailingNullCount();
                        int newPosition;
                        found: {
                            if (oldIndex >= 0 && oldIndex < oldSize) {
                                // search outward from the old index for an item that survived the diff
                                for (int attempt = 0; attempt < 30; attempt++) {
                                    // Candidates alternate around oldIndex. Attempts 0 and 1 both
                                    // give oldIndex, then +1, -1, +2, -2, ending at attempt 29
                                    // with oldIndex minus 14.
                                    int candidate = attempt / 2 * (attempt % 2 == 1 ? -1 : 1) + oldIndex;
                                    if (candidate >= 0 && candidate < oldStorage.storageCount) {
                                        int oldListSize = diffResult.e;
                                        // The candidate is checked again against diffResult.e,
                                        // which the message reports as the old list size. An index
                                        // outside it throws instead of reading past the array.
                                        if (candidate < 0 || candidate >= oldListSize) {
                                            throw new IndexOutOfBoundsException("Index out of bounds - passed position = "
                                                    + candidate + ", old list size = " + oldListSize);
                                        }
                                        int status = diffResult.b[candidate];
                                        int converted;
                                        // Each entry of diffResult.b keeps flags in its low four
                                        // bits and a position in the bits above them. Zero flags
                                        // mean the old item has no match; otherwise shifting right
                                        // by 4 gives the position, so 0x31 yields 3.
                                        if ((status & 0xf) == 0) {
                                            converted = -1;
                                        } else {
                                            converted = status >> 4;
                                        }
                                        if (converted != -1) {
                                            // A matched position is shifted by the snapshot's
                                            // positionOffset into whole-list coordinates and ends
                                            // the search at once.
                                            newPosition = converted + snapshotStorage.positionOffset;
                                            break found;
                                        }
                                    }
                                }
                            }
                            // If no nearby item survived, or oldIndex fell on a placeholder, the
                            // last access index is clamped into the snapshot. For example, 50 with
                            // snapshot size 20 becomes 19, and an empty snapshot gives 0.
                            newPosition = Math.max(0, Math.min(lastAccessIndex, snapshotStorage.size() - 1));
                        }
                        ItemList current = differ.pagedList;
                        // The position is clamped again to the live list before loadAround, so it
                        // is never negative or past the last element.
                        current.loadAround(Math.max(0, Math.min(current.size() - 1, newPosition)));
                    }
                    // The commit callback is dispatched last, after the live list, its callbacks
                    // and the load position are all in place.
                    differ.dispatchCurrentListChanged(commitCallback);
                }
                return;
            }
            case 6: {
                LiveQuery query = (LiveQuery) this.u;
                query.getClass();
                throw null;
            }
            case 7: {
                // Case 7 runs the task and calls scheduleNext in finally, so a throwing task does
                // not stall the serial queue. The exception still propagates to the caller.
                Object executor = this.u;
                try {
                    ((Runnable) this.t).run();
                } finally {
                    ((SerialExecutor) executor).scheduleNext();
                }
                return;
            }
            case 8:
                try {
                    // Case 8 hands the reporter to the queue's blocking put. If the thread is
                    // interrupted while waiting, the reporter is not queued and nothing is
                    // reported.
                    Reporter reporter = (Reporter) this.t;
                    ((ReportQueue) this.u).queue.put(reporter);
                } catch (InterruptedException e) {
                }
                return;
            case 9:
                // Lowers the current thread to priority 10, the platform's background level,
                // before running the task. The change stays on that thread afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.t).run();
                return;
            case 10: {
                StrictModeRunner runner = (StrictModeRunner) this.u;
                // When strictMode is set, any network access on this thread kills the process. The
                // policy is not restored after the task.
                if (runner.strictMode) {
                    StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
                }

                // Every Throwable from the task, including Errors, goes to errorHandler instead of
                // propagating to the running thread.
                try {
                    ((Runnable) this.t).run();
                    return;
                } catch (Throwable e) {
                    runner.errorHandler.handle(e);
                    return;
                }
            }
            case 11:
                ((Notifier) this.t).onEvent((Event) this.u);
                return;
            case 12: {
                JobService service = (JobInfoSchedulerService) this.t;
                JobParameters params = (JobParameters) this.u;
                int ignored = JobInfoSchedulerService.s;
                // Reports the job as done with false, which tells the job scheduler not to
                // reschedule it.
                service.jobFinished(params, false);
                return;
            }
            case 13: {
                AnnotationResolver resolver = (AnnotationResolver) this.t;
                resolver.context.getClass();
                Assertions.failWith(resolver.resolve(ServiceEvent.class));
                throw null;
            }
            case 14: {
                // Case 14 looks up the key registered for this connection's API. If none is
                // registered any longer, the connection result is ignored.
                ClientConnection clientConnection = (ClientConnection) this.u;
                ClientMap clientMap = (ClientMap) clientConnection.manager;
                ClientKey clientKey = (ClientKey) clientMap.clients.get((ApiKey) clientConnection.apiKey);
                if (clientKey != null) {
                    ConnectionResult res = (ConnectionResult) this.t;
                    // A nonzero statusCode counts as failure and goes to handleFailure with no
                    // exception. Zero continues to fetching the remote service.
                    if (!(res.statusCode == 0)) {
                        clientKey.handleFailure(res, (Exception) null);
                        return;
                    }

                    clientConnection.connected = true;
                    // Clients that need sign-in fetch the remote service only after an account
                    // accessor has been stored. Other clients fetch it at once with no accessor
                    // and the broker's own scopes.
                    if (((ClientBroker) clientConnection.client).requiresSignIn()) {
                        if (clientConnection.connected) {
                            AccountAccessor accessor = (AccountAccessor) clientConnection.accountAccessor;
                            if (accessor != null) {
                                ((ClientBroker) clientConnection.client).getRemoteService(accessor, (Set) clientConnection.scopes);
                            }
                        }
                    } else {
                        try {
                            ClientBroker broker = (ClientBroker) clientConnection.client;
                            broker.getRemoteService((AccountAccessor) null, broker.getScopes());
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            ((ClientBroker) clientConnection.client).disconnect("Failed to get service from broker.");
                            clientKey.handleFailure(new ConnectionResult(10), (Exception) null);
                        }
                    }
                }
                return;
            }
            case 15: {
                // Case 15 handles a sign-in response. A nonzero status in either the outer result
                // or the resolved account result goes to the callback as a connection failure.
                SignInCoordinator coordinator = (SignInCoordinator) this.u;
                SignInResponse response = (SignInResponse) this.t;
                ClientSettings clientBuilder = SignInCoordinator.defaultClientBuilder;
                ConnectionResult result = response.result;
                if ((result.statusCode == 0)) {
                    ResolveAccountResponse resp = response.resolveResponse;
                    Preconditions.checkNotNull(resp);
                    result = resp.result;
                    if ((result.statusCode == 0)) {
                        ClientConnection callback = coordinator.callback;
                        IBinder token = resp.accountAccessorBinder;
                        Object accountAccessor = null;
                        // queryLocalInterface returns the local object when the binder lives in
                        // this process. Otherwise a proxy wrapping the binder is created, and a
                        // null binder leaves the accessor null.
                        if (token != null) {
                            int marker = BinderUtils.marker;
                            IInterface intr = token.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (intr instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) intr;
                            } else {
                                accountAccessor = new AccountAccessorProxy(token);
                            }
                        }
                        callback.getClass();
                        Set scopes;
                        // The accessor and scopes are stored on the callback so a later connect
                        // can use them, but the service is requested now only if the connection is
                        // already connected. If either one is missing, the failure is logged and
                        // reported with code 4.
                        if (accountAccessor != null && (scopes = coordinator.scopes) != null) {
                            callback.accountAccessor = accountAccessor;
                            callback.scopes = scopes;
                            if (callback.connected) {
                                ((ClientBroker) callback.client).getRemoteService((AccountAccessor) accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.onConnectionFailed(new ConnectionResult(4));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Exception error = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), error);
                        coordinator.callback.onConnectionFailed(result);
                    }
                } else {
                    coordinator.callback.onConnectionFailed(result);
                }

                // The sign-in client is disconnected on every path, whether sign-in succeeded or
                // failed.
                coordinator.signInClient.disconnect();
                return;
            }
            case 16:
                ((ApiListener) this.u).getClass();
                return;
            case 17: {
                // Case 17 delivers one analytics hit on the worker thread. It logs, may attach a
                // throttled sample to "_m", then tries the device service and falls back to the
                // database.
                HitProcessor h17 = (HitProcessor) ((TrackingHelper) this.u).processor;
                ViewState vs = (ViewState) this.t;
                h17.getClass();
                Preconditions.checkNotNull(vs);
                ThreadChecker.checkWorkerThread();
                h17.verifyInitialized();
                // Missing network permissions only change the log message. The hit is still
                // processed, sent or stored below.
                if (h17.missingNetworkPermissions) {
                    h17.log(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", (Object) null, (Object) null, (Object) null);
                } else {
                    h17.logVerbose(vs, "Delivering hit");
                }

                Preconditions.checkNotEmpty("_m");
                String campaign = (String) vs.params.get("_m");
                // The sample is considered only when the hit has no "_m" value or an empty one, so
                // a value the caller set is never replaced.
                if (TextUtils.isEmpty(campaign != null ? campaign : "")) {
                    ThrottleState throttle = h17.getConfigStore().sessionThrottle;
                    long start = ((TrackerStore) throttle.store).preferences.getLong(String.valueOf((String) throttle.prefix).concat(":start"), 0L);
                    Object store = throttle.store;
                    long elapsed;
                    // A start of 0 means no window has begun, so elapsed is 0 and no sample can be
                    // produced.
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        elapsed = Math.abs(start - ((TrackerStore) store).getClock().currentTimeMillis());
                    }

                    Pair sample = null;
                    long interval = throttle.intervalMillis;
                    // Between one and two intervals since start, the stored value and count are
                    // read and the window is reset. Past two intervals the window is reset with no
                    // sample. With a 1000 ms interval, 1500 ms yields a sample and 2500 ms only
                    // resets.
                    if (elapsed >= interval) {
                        if (elapsed > interval << 1) {
                            throttle.reset();
                        } else {
                            TrackerStore trackerStore = (TrackerStore) store;
                            String value = trackerStore.preferences.getString(throttle.getValueKey(), (String) null);
                            long count = trackerStore.preferences.getLong(throttle.getCountKey(), 0L);
                            throttle.reset();
                            // A sample exists only when a value was stored and its count is above
                            // zero.
                            if (value != null && count > 0L) {
                                sample = new Pair<>(value, count);
                            }
                        }
                    }

                    if (sample != null) {
                        Long second = (Long) sample.second;
                        String first = (String) sample.first;
                        String secondText = String.valueOf(second);
                        // The new "_m" is built from the count text, a colon and the stored value,
                        // so 3 and "abc" give "3:abc". A new ViewState is made from a copied
                        // params map rather than changing the original.
                        String combined = Assertions.concat(Assertions.capacityFor(first, secondText.length() + 1), secondText, ":", first);
                        HashMap params = new HashMap<>(vs.params);
                        params.put("_m", combined);
                        vs = new ViewState(h17, params, vs.appUid, vs.clientId, vs.hitId, vs.secure, vs.timestamp);
                    }
                }

                // The service is connected first, and a successful send returns without storing
                // the hit.
                h17.connectService();
                if (h17.serviceClient.sendHit(vs)) {
                    h17.log(3, "Hit sent to the device AnalyticsService for delivery", (Object) null, (Object) null, (Object) null);
                    return;
                }

                // When the service does not take the hit, it is saved and a dispatch is scheduled.
                // A database failure discards the hit and records why, so it is lost rather than
                // retried.
                try {
                    h17.hitDatabase.storeHit(vs);
                    h17.scheduleDispatch();
                    return;
                } catch (SQLiteException e) {
                    h17.logError(e, "Delivery failed to save hit to a database");
                    h17.getMonitor().discardHit(vs, "deliver: failed to insert hit to database");
                    return;
                }
            }
            case 18:
                ((HitProcessor) ((TrackingHelper) this.u).processor).applyProxy((ServiceProxyHolder) this.t);
                return;
            case 19: {
                ClientHolder holder = (ClientHolder) this.u;
                // Case 19 runs after a connection timeout. If the client has already connected,
                // the later callback is ignored.
                if (((AnalyticsServiceClient) holder.client).isConnected()) {
                    return;
                }

                ((AnalyticsServiceClient) holder.client).log(3, "Connected to service after a timeout", (Object) null, (Object) null, (Object) null);
                AnalyticsServiceClient client = (AnalyticsServiceClient) holder.client;
                InitCallback service = (InitCallback) this.t;
                client.getClass();
                ThreadChecker.checkWorkerThread();
                // Installs t as the service and restarts the idle timer, then has the processor
                // dispatch locally queued hits, all on the worker thread.
                client.service = service;
                client.resetIdleTimer();
                TrackingHelper helper = client.getBackend();
                helper.getClass();
                ThreadChecker.checkWorkerThread();
                HitProcessor processor = (HitProcessor) helper.processor;
                processor.dispatchLocalHits();
                return;
            }
            case 20: {
                ClientHolder holder = (ClientHolder) this.u;
                AnalyticsServiceClient client = (AnalyticsServiceClient) holder.client;
                ComponentName name = (ComponentName) this.t;
                client.getClass();
                ThreadChecker.checkWorkerThread();
                // Case 20 acts only when a service is set, so repeated disconnect notices log
                // once. Clearing the field first means later sends see no service.
                if (client.service != null) {
                    client.service = null;
                    client.logVerbose(name, "Disconnected from device AnalyticsService");
                    TrackingHelper helper = client.getBackend();
                    helper.verifyInitialized();
                    ThreadChecker.checkWorkerThread();
                    HitProcessor processor = (HitProcessor) helper.processor;
                    ThreadChecker.checkWorkerThread();
                    processor.verifyInitialized();
                    processor.logInfo("Service disconnected");
                }
                return;
            }
            case 21: {
                ContainerRuntime runtime = (ContainerRuntime) this.u;
                // Case 21 dispatches on the runtime state. State 2 evaluates now, 1 queues the
                // event in pendingEvents until loading ends, 3 means loading failed, and any other
                // state drops the event without logging.
                if (runtime.state == 2) {
                    String eventName = String.valueOf(((ContainerEvent) this.t).name);
                    Logger.info(eventName.length() != 0 ? "Evaluating tags for event ".concat(eventName)
                            : new String("Evaluating tags for event "));
                    runtime.evaluator.evaluate((ContainerEvent) this.t);
                    return;
                } else {
                    String message;
                    if (runtime.state == 1) {
                        runtime.pendingEvents.add((ContainerEvent) this.t);
                        String eventName = ((ContainerEvent) this.t).name;
                        message = Assertions.concat(Assertions.capacityFor(eventName, 30), "Added event ", eventName, " to pending queue.");
                    } else {
                        if (runtime.state != 3) {
                            return;
                        }

                        String eventName = ((ContainerEvent) this.t).name;
                        int capacity = Assertions.capacityFor(eventName, 61);
                        Logger.info(new StringBuilder(capacity).append("Failed to evaluate tags for event ").append(eventName)
                                .append(" (container failed to load)").toString());
                        ContainerEvent event = (ContainerEvent) this.t;
                        // After a failed load, passthrough events still reach the measurement
                        // proxy with origin "app", their own timestamp and params. A
                        // RemoteException is sent to the crash reporter and the event is lost.
                        if (event.passthrough) {
                            try {
                                MeasurementProxy proxy = runtime.measurementProxy;
                                String name = event.name;
                                Bundle params = event.params;
                                proxy.logEvent(event.getTimestamp(), params, "app", name);
                                String loggedName = ((ContainerEvent) this.t).name;
                                int length = String.valueOf(loggedName).length() + 38;
                                Logger.info(new StringBuilder(length).append("Logged passthrough event ").append(loggedName)
                                        .append(" to Firebase.").toString());
                                return;
                            } catch (RemoteException e) {
                                CrashReporter.reportException("Error logging event with measurement proxy:", e, runtime.appContext);
                                return;
                            }
                        }
                        // Non-passthrough events are discarded with only a log line.
                        String discarded = String.valueOf(event.name);
                        if (discarded.length() != 0) {
                            message = "Discarded non-passthrough event ".concat(discarded);
                        } else {
                            message = new String("Discarded non-passthrough event ");
                        }
                    }

                    Logger.info(message);
                    return;
                }
            }
            case 22: {
                // Case 22 finishes a container load. It builds a new evaluator, sets the runtime
                // to state 2 and replays queued events in the order they arrived.
                RuntimeLoadRequest request = (RuntimeLoadRequest) this.t;
                ContainerServices resource = (ContainerServices) ((ContainerConfig) request.container).resource;
                ContainerDefaults defaults = (ContainerDefaults) request.defaults;
                ContainerRuntime runtime = (ContainerRuntime) this.u;
                // firstLoad must be read before the assignment below, which always makes the
                // evaluator non-null.
                boolean firstLoad = runtime.evaluator == null;
                RuntimeDependencies dependencies = runtime.dependencies;
                runtime.evaluator = new ContainerEvaluator(dependencies.context, dependencies.repository, resource, defaults,
                        dependencies.clock, dependencies.featureFlags);
                runtime.state = 2;
                String containerId = runtime.containerId;
                int capacity = Assertions.capacityFor(containerId, 48);
                Logger.info(new StringBuilder(capacity).append("Container ").append(containerId)
                        .append(" loaded during runtime initialization.").toString());
                ArrayList pending = runtime.pendingEvents;
                if (pending != null) {
                    for (ContainerEvent event : (ArrayList<ContainerEvent>) pending) {
                        String eventName = String.valueOf(event.name);
                        Logger.info(eventName.length() != 0 ? "Evaluating tags for pending event ".concat(eventName)
                                : new String("Evaluating tags for pending event "));
                        runtime.evaluator.evaluate(event);
                    }

                    // Clearing the queue after replay means later events are evaluated directly,
                    // because the state is already 2.
                    runtime.pendingEvents = null;
                }

                runtime.evaluator.start();
                String idText = String.valueOf(runtime.containerId);
                Logger.info(idText.length() != 0 ? "Runtime initialized successfully for container ".concat(idText)
                        : new String("Runtime initialized successfully for container "));
                long fetchTime = ((ContainerConfig) request.container).fetchTime;
                // The next refresh time adds a 43200000 ms (12 hour) base and the fetch time to
                // backoff.randomDelay's result for bounds of 2 and 72 hours.
                long nextRefresh = runtime.backoff.randomDelay(7200000L, 259200000L) + 43200000L + fetchTime;
                // A first load from source 1 with preview enabled and an overdue refresh reloads
                // right away with delay 0. When FORBIDDEN_COUNT is above zero, the delay is 10
                // seconds plus randomDelay for 10 seconds to 10 minutes.
                if (firstLoad && runtime.previewEnabled && request.source == 1 && nextRefresh < runtime.clock.currentTimeMillis()) {
                    BackoffPolicy backoff = runtime.backoff;
                    ContainerRuntime.scheduleLoad(runtime,
                            Math.max(0L, backoff.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                            ? backoff.randomDelay(10000L, 600000L) + 10000L : 0L);
                    return;
                }

                // Otherwise the reload waits until nextRefresh, but never less than 15 minutes. A
                // refresh 14 hours away waits 14 hours, and an overdue one waits 15 minutes.
                ContainerRuntime.scheduleLoad(runtime, Math.max(900000L, nextRefresh - runtime.clock.currentTimeMillis()));
                return;
            }
            case 23:
                this.a();
                return;
            case 24: {
                ContainerRegistry registry = (ContainerRegistry) this.u;
                // Case 24 drops the event with a verbose log when no runtime is loaded.
                if (registry.runtimes.isEmpty()) {
                    Logger.verbose("TagManagerBackend emit called without loaded container.");
                    return;
                }

                // Each runtime gets its own case-21 task on its own executor, so each evaluates
                // the event by its own state and ordering.
                for (ContainerRuntime runtime : (Collection<ContainerRuntime>) registry.runtimes.values()) {
                    ContainerEvent event = (ContainerEvent) this.t;
                    runtime.getClass();
                    g_2 task = new g_2(21, runtime, event);
                    runtime.executor.execute(task);
                }

                return;
            }
            case 25: {
                ((TaskSource) this.t).ensureInitialized();
                // Case 25 re-posts itself to the scheduler when on the main thread, so execute
                // always runs off the main thread.
                if (ThreadUtil.isMainThread()) {
                    ((TaskSource) this.t).getScheduler().post(this);
                } else {
                    FetchTask task = (FetchTask) this.u;
                    // scheduledTime is zeroed before executing, so a second run of this task, or
                    // one already cleared elsewhere, skips execute.
                    boolean scheduled = task.scheduledTime != 0L;
                    task.scheduledTime = 0L;
                    if (scheduled) {
                        ((FetchTask) this.u).execute();
                    }
                }

                return;
            }
            case 26: {
                // Case 26 reports the package name through the install referrer reporter. If b()
                // has not created the reporter yet, the error goes to u's logger instead.
                DispatchHolder reporter = ((MeasurementApp) this.t).referrerReporter;
                if (reporter == null) {
                    ((DiagnosticLogger) this.u).error.log("Install Referrer Reporter is null");
                } else {
                    ((MeasurementApp) reporter.owner).getClass();
                    reporter.report(((MeasurementApp) reporter.owner).context.getPackageName());
                }

                return;
            }
            case 27:
                this.b();
                return;
            case 28: {
                Session session = (Session) this.u;
                // Case 28 requires a ready repository. A null property value deletes the user
                // property and any other value sets it; both are skipped when the package has no
                // AppInfo.
                session.repository.checkReady();
                ServiceRequest request = (ServiceRequest) this.t;
                if (request.property.getValue() == null) {
                    Repository repository = session.repository;
                    repository.getClass();
                    AppInfo appInfo = repository.getAppInfo(request.packageName);
                    if (appInfo != null) {
                        repository.deleteUserProperty(request, appInfo);
                    }
                } else {
                    Repository repository = session.repository;
                    repository.getClass();
                    AppInfo appInfo = repository.getAppInfo(request.packageName);
                    if (appInfo != null) {
                        repository.setUserProperty(request, appInfo);
                    }
                }

                return;
            }
            default: {
                // The default case must run on the worker thread with the manager initialized.
                // Null always clears the interceptor; a non-null one may only replace itself or an
                // empty slot, else checkState fails.
                EventManager manager = (EventManager) this.u;
                EventInterceptor interceptor = (EventInterceptor) this.t;
                manager.checkOnWorkerThread();
                manager.verifyState();
                manager.checkInitialized();
                if (interceptor != null) {
                    EventInterceptor current = manager.interceptor;
                    if (interceptor != current) {
                        Preconditions.checkState("EventInterceptor already set.", current == null);
                    }
                }

                manager.interceptor = interceptor;
            }
        }
    }

    /**
     * Handles a preview URI for the tag manager: validates it and resets the service under the
     * lock, then reinitializes outside that block. Returns early on every failed check and leaves
     * the current container running.
     */
    private final void a() {
        String uriText = String.valueOf((Uri) this.t);
        int length = uriText.length();
        Logger.info(new StringBuilder(length + 25).append("Preview requested to uri ").append(uriText).toString());
        TagManager tagManager;
        // Every check and the service reset run under the lock, so a concurrent preview or
        // initialization cannot interleave between them.
        synchronized (((TagManager) this.u).lock) {
            TagManager current = (TagManager) this.u;
            // State 2 means initialization is still running. The task adds itself to pendingTasks
            // to run again later instead of waiting.
            if (current.state == 2) {
                Logger.info("Still initializing. Defer preview container loading.");
                ((TagManager) this.u).pendingTasks.add(this);
                return;
            }

            String containerId = (String) current.getContainerInfo().first;
            if (containerId == null) {
                Logger.warn("Preview failed (no container found)");
                return;
            }

            // The URI must be valid for the current container id; otherwise the preview is
            // refused.
            if (!((TagManager) this.u).previewValidator.isValid((Uri) this.t, containerId)) {
                String rejected = String.valueOf((Uri) this.t);
                Logger.warn(new StringBuilder(rejected.length() + 73).append("Cannot preview the app with the uri: ")
                        .append(rejected).append(". Launching current version instead.").toString());
                return;
            }

            // When the tag manager has not been initialized, the preview is only logged and not
            // queued for later.
            if (!((TagManager) this.u).initialized) {
                String deferred = String.valueOf((Uri) this.t);
                Logger.info(new StringBuilder(deferred.length() + 84).append("Deferring container loading for preview uri: ")
                        .append(deferred).append("(Tag Manager has not been initialized).").toString());
                return;
            }

            String previewUri = String.valueOf((Uri) this.t);
            Logger.debug(new StringBuilder(previewUri.length() + 36).append("Starting to load preview container: ")
                    .append(previewUri).toString());
            TagManagerServiceConnection connection = ((TagManager) this.u).serviceConnection;
            boolean reset;
            // The service must connect and reset without a RemoteException. Any failure aborts the
            // preview and leaves the flags and state unchanged.
            if (connection.ensureConnected()) {
                try {
                    connection.service.reset();
                    reset = true;
                } catch (RemoteException e) {
                    Logger.error("Error in resetting service", e);
                    reset = false;
                }
            } else {
                reset = false;
            }
            if (!reset) {
                Logger.warn("Failed to reset TagManager service for preview");
                return;
            }

            ((TagManager) this.u).initialized = false;
            tagManager = (TagManager) this.u;
            tagManager.state = 1;
        }

        tagManager.getClass();
        Logger.info("Initializing Tag Manager.");
        long startTime = System.currentTimeMillis();
        // The lock is taken again. If another thread finished initializing between the two blocks,
        // this returns at once and skips the timing log.
        synchronized (tagManager.lock) {
            if (tagManager.initialized) {
                return;
            }

            // The finally sets initialized on every exit, including the early return when the
            // manifest service is disabled, so a failed attempt is not retried here.
            try {
                boolean serviceEnabled = false;
                Context context = tagManager.appContext;
                try {
                    // The service must be declared and enabled in this package's manifest.
                    // NameNotFoundException counts as not enabled.
                    ServiceInfo serviceInfo = context.getPackageManager()
                            .getServiceInfo(new ComponentName(context.getPackageName(),
                            "com.google.android.gms.tagmanager.TagManagerService"), 0);
                    if (serviceInfo != null && serviceInfo.enabled) {
                        serviceEnabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!serviceEnabled) {
                    Logger.warn("Tag Manager fails to initialize (TagManagerService not enabled in the manifest)");
                    return;
                }

                Pair containerInfo = tagManager.getContainerInfo();
                String first = (String) containerInfo.first;
                String second = (String) containerInfo.second;
                // Both values from getContainerInfo are required. The container loads on the
                // executor, and an e_2 task is scheduled 5000 ms later.
                if (first != null && second != null) {
                    Logger.debug(first.length() != 0 ? "Loading container ".concat(first)
                            : new String("Loading container "));
                    tagManager.executor.execute(new ContainerLoadTask(tagManager, first, second));
                    tagManager.scheduler.schedule(new androidx.activity.e_2(tagManager, 22), 5000L, TimeUnit.MILLISECONDS);
                    // eventHandlerInstalled is set before installing, so handlers are installed at
                    // most once. Each proxy call reports its own RemoteException, so one failure
                    // does not stop the other or the component callbacks.
                    if (!tagManager.eventHandlerInstalled) {
                        Logger.debug("Installing Tag Manager event handler.");
                        tagManager.eventHandlerInstalled = true;
                        try {
                            tagManager.measurementProxy.setEventInterceptor(new TagManagerEventInterceptor(tagManager));
                        } catch (RemoteException e) {
                            CrashReporter.reportException("Error communicating with measurement proxy: ", e, tagManager.appContext);
                        }
                        try {
                            tagManager.measurementProxy.registerEventListener(new TagManagerEventListener(tagManager));
                        } catch (RemoteException e) {
                            CrashReporter.reportException("Error communicating with measurement proxy: ", e, tagManager.appContext);
                        }
                        tagManager.appContext.registerComponentCallbacks(new TagManagerComponentCallbacks(tagManager));
                        Logger.debug("Tag Manager event handler installed.");
                    }
                } else {
                    Logger.warn("Tag Manager's event handler WILL NOT be installed (no container loaded)");
                }
            } finally {
                tagManager.initialized = true;
            }
        }
        // The timing covers only the second locked block, measured from just before it.
        long elapsed = System.currentTimeMillis() - startTime;
        Logger.debug(new StringBuilder(53).append("Tag Manager initilization took ").append(elapsed).append("ms").toString());
    }

    /**
     * Runs the measurement start-up in a fixed order on the storage worker thread. It creates and
     * initializes components, logs diagnostics and stores first-run times, then either reconciles
     * stored app ids or checks the manifest and permissions, and finally copies config flags.
     */
    private final void b() {
        MeasurementApp measurementApp = (MeasurementApp) this.u;
        ClientConfig clientConfig = (ClientConfig) this.t;
        StorageComponent storageComponent = measurementApp.storage;
        // Must run on the storage worker thread; the later checkOnWorkerThread calls rely on it.
        MeasurementApp.assertInitialized(storageComponent);
        storageComponent.checkOnWorkerThread();
        // The tracker, identity store, event handler and queue are each initialized before being
        // stored on the app, so later steps read fully set-up components.
        AppEventTracker appEventTracker = new AppEventTracker(measurementApp);
        appEventTracker.register();
        measurementApp.eventTracker = appEventTracker;
        IdentityStore identityStore = new IdentityStore(measurementApp, clientConfig.appId);
        identityStore.initialize();
        measurementApp.identityStore = identityStore;
        EventHandler eventHandler = new EventHandler(measurementApp);
        eventHandler.initialize();
        measurementApp.eventHandler = eventHandler;
        Queue2 queue = new Queue2(measurementApp);
        queue.initialize();
        measurementApp.queue = queue;
        PackageUtils packageUtils = measurementApp.packageUtils;
        // Each of the next three components throws if initialized twice, runs its own hook,
        // increments initializedComponentCount and only then sets its flag. The count is compared
        // with expectedComponentCount below.
        if (packageUtils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        packageUtils.onInitialize();
        ((MeasurementApp) packageUtils.app).initializedComponentCount.incrementAndGet();
        boolean jobServiceEnabled = true;
        packageUtils.initialized = true;
        SettingsStore settingsStore = measurementApp.settings;
        if (settingsStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        settingsStore.onInitialize();
        ((MeasurementApp) settingsStore.app).initializedComponentCount.incrementAndGet();
        settingsStore.initialized = true;
        measurementApp.referrerReporter = new DispatchHolder(measurementApp, 22);
        // This is the identity store assigned just above, now given its second initialization
        // step.
        IdentityStore identityStore2 = measurementApp.identityStore;
        if (identityStore2.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        identityStore2.onInitializeIdentity();
        ((MeasurementApp) identityStore2.app).initializedComponentCount.incrementAndGet();
        identityStore2.initialized = true;
        DiagnosticLogger diagnosticLogger = measurementApp.logger;
        MeasurementApp.assertInitialized(diagnosticLogger);
        measurementApp.config.refresh();
        MessageLog infoLog = diagnosticLogger.info;
        infoLog.logValue(21028L, "App measurement initialized, version");
        MeasurementApp.assertInitialized(diagnosticLogger);
        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        identityStore.checkInitialized();
        String str = identityStore.packageName;
        // Debug hints are logged only without a custom app id. Faster debug mode applies when the
        // debug system property read here equals the package name, so an empty package name
        // disables it.
        if (TextUtils.isEmpty(measurementApp.customAppId)) {
            boolean fasterDebug;
            if (TextUtils.isEmpty(str)) {
                fasterDebug = false;
            } else {
                String debugApp = packageUtils.getSystemProperties().get("debug.firebase.analytics.app", "");
                packageUtils.ensureReady();
                fasterDebug = debugApp.equals(str);
            }
            String message;
            if (fasterDebug) {
                MeasurementApp.assertInitialized(diagnosticLogger);
                message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                MeasurementApp.assertInitialized(diagnosticLogger);
                String valueOf = String.valueOf(str);
                if (valueOf.length() != 0) {
                    message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(valueOf);
                } else {
                    message = new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                }
            }
            infoLog.log(message);
        }
        MeasurementApp.assertInitialized(diagnosticLogger);
        diagnosticLogger.debug.log("Debug-level message logging enabled");
        int i = measurementApp.expectedComponentCount;
        AtomicInteger atomicInteger = measurementApp.initializedComponentCount;
        // A component count mismatch is only logged; initialization continues and initialized is
        // still set.
        if (i != atomicInteger.get()) {
            MeasurementApp.assertInitialized(diagnosticLogger);
            Integer num = measurementApp.expectedComponentCount;
            Integer num2 = atomicInteger.get();
            diagnosticLogger.error.logValues(num, num2, "Not all components initialized");
        }
        measurementApp.initialized = true;
        StorageComponent storageComponent2 = measurementApp.storage;
        MeasurementApp.assertInitialized(storageComponent2);
        storageComponent2.checkOnWorkerThread();
        SettingsStore settingsStore2 = measurementApp.settings;
        MeasurementApp.assertConfigured(settingsStore2);
        LongPreference longPreference = settingsStore2.initTime;
        // initTime is written only once, when it is still 0. firstOpenTime likewise takes the
        // app's startTime only when unset.
        if (longPreference.get() == 0L) {
            measurementApp.clock.getClass();
            longPreference.set(System.currentTimeMillis());
        }
        LongPreference longPreference2 = settingsStore2.firstOpenTime;
        long startTime = measurementApp.startTime;
        diagnosticLogger = measurementApp.logger;
        if (Long.valueOf(longPreference2.get()).longValue() == 0L) {
            MeasurementApp.assertInitialized(diagnosticLogger);
            diagnosticLogger.verbose.logValue(Long.valueOf(startTime), "Persisting first open");
            longPreference2.set(startTime);
        }
        boolean g = measurementApp.isUploadingPossible();
        PackageUtils packageUtils2 = measurementApp.packageUtils;
        ConfigStore configStore = measurementApp.config;
        if (g) {
            IdentityStore identityStore3 = measurementApp.getIdentityStore();
            identityStore3.checkInitialized();
            boolean hasAppId = !TextUtils.isEmpty(identityStore3.gmpAppId);
            t_2 t_2Var = settingsStore2.appInstanceId;
            // Either of the two app ids being non-empty is enough to reconcile settings.
            if (!hasAppId) {
                IdentityStore identityStoreAdmob = measurementApp.getIdentityStore();
                identityStoreAdmob.checkInitialized();
                hasAppId = !TextUtils.isEmpty(identityStoreAdmob.admobAppId);
            }
            if (hasAppId) {
                measurementApp.checkReady();
                IdentityStore identityStore4 = measurementApp.getIdentityStore();
                identityStore4.checkInitialized();
                String str3 = identityStore4.gmpAppId;
                settingsStore2.checkOnWorkerThread();
                String string = settingsStore2.getSharedPreferences().getString("gmp_app_id", null);
                IdentityStore identityStore5 = measurementApp.getIdentityStore();
                identityStore5.checkInitialized();
                String str4 = identityStore5.admobAppId;
                settingsStore2.checkOnWorkerThread();
                // When the stored app ids differ from the current ones, all stored settings are
                // cleared except measurement_enabled, which is read first and written back.
                // Analytics data and the queue are reset, and the first open time restarts at
                // startTime.
                if (PackageUtils.appIdChanged(str3, string, str4, settingsStore2.getSharedPreferences().getString("admob_app_id", null))) {
                    MeasurementApp.assertInitialized(diagnosticLogger);
                    diagnosticLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                    settingsStore2.checkOnWorkerThread();
                    Boolean measurementEnabled = settingsStore2.getMeasurementEnabled();
                    SharedPreferences.Editor edit = settingsStore2.getSharedPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (measurementEnabled != null) {
                        boolean booleanValue = measurementEnabled.booleanValue();
                        settingsStore2.checkOnWorkerThread();
                        SharedPreferences.Editor edit2 = settingsStore2.getSharedPreferences().edit();
                        edit2.putBoolean("measurement_enabled", booleanValue);
                        edit2.apply();
                    }
                    MeasurementApp.assertPresent(measurementApp.eventHandler);
                    measurementApp.eventHandler.resetAnalyticsData();
                    measurementApp.queue.clearData();
                    measurementApp.queue.reconnect();
                    longPreference2.set(startTime);
                    t_2Var.f(null);
                }
                // The current ids are saved afterwards, so the next start compares against them.
                IdentityStore identityStore6 = measurementApp.getIdentityStore();
                identityStore6.checkInitialized();
                str3 = identityStore6.gmpAppId;
                settingsStore2.checkOnWorkerThread();
                SharedPreferences.Editor edit3 = settingsStore2.getSharedPreferences().edit();
                edit3.putString("gmp_app_id", str3);
                edit3.apply();
                IdentityStore identityStore7 = measurementApp.getIdentityStore();
                identityStore7.checkInitialized();
                str3 = identityStore7.admobAppId;
                settingsStore2.checkOnWorkerThread();
                SharedPreferences.Editor edit4 = settingsStore2.getSharedPreferences().edit();
                edit4.putString("admob_app_id", str3);
                edit4.apply();
            }
            EventManager eventManager = measurementApp.eventManager;
            MeasurementApp.assertPresent(eventManager);
            // The stored app instance id is cached on the event manager for later reads.
            String e = t_2Var.e();
            eventManager.cachedAppInstanceId.set(e);
            ((m6_2) i6_2.t.a()).getClass();
            // When rollout cleanup is configured and the remote config class cannot be loaded,
            // stored active rollouts are cleared with a warning. Otherwise they are kept.
            if (configStore.getBoolean((String) null, Lazy.rolloutCleanup)) {
                MeasurementApp.assertConfigured(packageUtils2);
                boolean remoteConfigPresent = false;
                try {
                    packageUtils2.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    remoteConfigPresent = true;
                } catch (ClassNotFoundException ex) {
                }
                if (!remoteConfigPresent) {
                    t_2 t_2Var2 = settingsStore2.activeRollouts;
                    if (!TextUtils.isEmpty(t_2Var2.e())) {
                        MeasurementApp.assertInitialized(diagnosticLogger);
                        diagnosticLogger.warning.log("Remote config removed with active feature rollouts");
                        t_2Var2.f(null);
                    }
                }
            }
            IdentityStore identityStore8 = measurementApp.getIdentityStore();
            identityStore8.checkInitialized();
            boolean hasAnyAppId = !TextUtils.isEmpty(identityStore8.gmpAppId);
            if (!hasAnyAppId) {
                IdentityStore identityStore9 = measurementApp.getIdentityStore();
                identityStore9.checkInitialized();
                hasAnyAppId = !TextUtils.isEmpty(identityStore9.admobAppId);
            }
            if (hasAnyAppId) {
                boolean d = measurementApp.isEnabled();
                // The deferred collection default is written only when neither preferences nor
                // config hold it, as the inverse of enabled. An enabled app gets false.
                if (!settingsStore2.preferences.contains("deferred_analytics_collection") && !configStore.hasDeferredCollectionSetting()) {
                    settingsStore2.setDeferredAnalyticsCollection(!d);
                }
                if (d) {
                    MeasurementApp.assertPresent(eventManager);
                    eventManager.onMeasurementEnabled();
                }
                UploadManager uploadManager = measurementApp.uploadManager;
                MeasurementApp.assertPresent(uploadManager);
                // The upload alarm is cancelled, then an f_2 task of kind 14 is posted to the
                // queue's service with an empty AtomicReference and the queue's app info.
                uploadManager.alarm.cancel();
                Queue2 queue2 = measurementApp.getQueue();
                AtomicReference atomicReference = new AtomicReference<>();
                queue2.checkOnWorkerThread();
                queue2.checkInitialized();
                AppInfo appInfo = queue2.getAppInfo(false);
                queue2.runOnService(new f_2(14, queue2, atomicReference, appInfo));
            }
        } else if (measurementApp.isEnabled()) {
            // Without upload capability but with measurement enabled, missing permissions and
            // components are logged. The final error line is logged even when every check passes.
            MeasurementApp.assertConfigured(packageUtils2);
            if (!packageUtils2.hasPermission("android.permission.INTERNET")) {
                MeasurementApp.assertInitialized(diagnosticLogger);
                diagnosticLogger.error.log("App is missing INTERNET permission");
            }
            if (!packageUtils2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                MeasurementApp.assertInitialized(diagnosticLogger);
                diagnosticLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
            }
            Context context = measurementApp.context;
            // Receiver and job service checks are skipped for instant apps or when config disables
            // the service check.
            if (!PermissionManager.get(context).isInstantApp() && !configStore.isServiceCheckDisabled()) {
                if (!DelegatingHolder.isMeasurementReceiverEnabled(context)) {
                    MeasurementApp.assertInitialized(diagnosticLogger);
                    diagnosticLogger.error.log("AppMeasurementReceiver not registered/enabled");
                }
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                        if (serviceInfo == null || !serviceInfo.enabled) {
                            jobServiceEnabled = false;
                        }
                    } else {
                        jobServiceEnabled = false;
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    jobServiceEnabled = false;
                }
                if (!jobServiceEnabled) {
                    MeasurementApp.assertInitialized(diagnosticLogger);
                    diagnosticLogger.error.log("AppMeasurementService not registered/enabled");
                }
            }
            MeasurementApp.assertInitialized(diagnosticLogger);
            diagnosticLogger.error.log("Uploading is not possible. App measurement disabled");
        }
        // Runs on every path: the collection and upload flags are copied from config into the
        // settings store.
        boolean collectionFlag = configStore.getBoolean((String) null, Lazy.collectionFlag);
        settingsStore2.collectionFlag.set(collectionFlag);
        boolean uploadFlag = configStore.getBoolean((String) null, Lazy.uploadFlag);
        settingsStore2.uploadFlag.set(uploadFlag);
    }

    public g_2(Object o1, Object o2, int i) {
        this.s = i;
        this.t = o1;
        this.u = o2;
    }

    public g_2(MeasurementApp app, DiagnosticLogger logger) {
        this.s = 26;
        this.t = app;
        this.u = logger;
    }
}
