package app.messaging;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.q0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import viewcompat.CompatContentBuilder;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewAttributes;
import viewcompat.ViewCompatUtils;
import viewcompat.WindowInsetsCompat;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import app.compat.CompatHelper;
import app.config.filter.UriFilter;
import app.db.live.LiveHolder;
import app.io2.BitmapUtil;
import app.mlkit.logging.DiagnosticsLogger;
import app.tracking.TrackingListener;
import app.tracking.TrackingSession;
import app.types.ConnectionListener;
import app.types.FailureListener;
import app.types.ServiceClient;

import connection.ConnectionOutcome;
import coordinator.ChildLayoutParams;
import encoding.EncodingType;
import eventstore.EventStore;
import eventstore.TransactionStep;
import filters.FilterCallback;
import filters.FilterHost;
import fonts.FontCallback;
import imageparsing.HeaderParser;
import imageparsing.ImageTypeReader;

import measurement.EventLogger;
import measurement.MeasurementHub;
import measurement.NetworkResponseCallback;
import measurement.ReferrerConnection;
import measurement.Repository;
import measurement.WorkScheduler;

import modelloading.ByteConverter;
import modelloading.BytesLoader;
import modelloading.DeleteMediaAction;
import modelloading.Loader;
import modelloading.LoaderFactory;
import modelloading.PackageInfoSource;
import modelloading.ResourceUriLoader;
import modelloading.UriFetcherFactory;

import pool.ObjectUtils;
import profile.InstallResultCallback;
import servicebinding.BindingTracker;
import tasks.TaskImpl;
import text.CollapsingText;
import app.databinding.LoginBinding;
import app.login.LoginViewModel;
import wrappers.PackageWrappers;

/**
 * One holder serves many unrelated callback interfaces. The type of payload depends on the
 * constructor and kind used, and every method casts it, so calling a method that doesn't match the
 * payload throws ClassCastException.
 */
public class DispatchHolder implements InsetsListener, InstallResultCallback, androidx.databinding.d_2, ImageTypeReader,
        ByteConverter, LoaderFactory, UriFetcherFactory, FilterCallback, TransactionStep, ConnectionListener,
        TrackingListener, NetworkResponseCallback, FontCallback {
    public Object payload;

    public int kind;

    @Override
    public final void onConnectionResult(ConnectionOutcome result) {
        // Error code 0 means success and requests the remote service. Any other code goes to the
        // failure listener, and is dropped silently if none is set.
        if (result.errorCode == 0) {
            ServiceClient client = (ServiceClient) this.payload;
            client.getRemoteService(null, client.getScopes());
        } else {
            ServiceClient client = (ServiceClient) this.payload;
            FailureListener failureListener = client.failureListener;
            if (failureListener != null) {
                failureListener.onConnectionFailed(result);
            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches convert, which hands out a ByteArrayInputStream.
        return InputStream.class;
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((Repository) this.payload).onNetworkResponse(name, status, error, body, headers);
    }

    /**
     * getClass() here serves only as a null check on the payload; beyond that, the filter
     * callbacks do nothing.
     */
    @Override
    public final void onFilterAdded(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final void onComplete() {
        DiagnosticsLogger.defaultCallback.onComplete();
    }

    @Override
    public final void onResult(int code, Object data) {
        // The result code is passed to the diagnostics callback first and then set on the
        // receiver.
        DiagnosticsLogger.defaultCallback.onResult(code, data);
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    /**
     * Returns null, meaning no node for any id, unless a subclass overrides it.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        ContentResolver resolver = (ContentResolver) this.payload;
        com.bumptech.glide.load.data.a_2 fetcher = new com.bumptech.glide.load.data.a_2(resolver, uri, 0);
        return fetcher;
    }

    @Override
    public final void onFilterRemoved(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Kind 3 treats the payload as a CoordinatorLayout; every other kind treats it as an
        // AppBarLayout.
        switch (this.kind) {
            case 3:
                CoordinatorLayout coordinator = (CoordinatorLayout) this.payload;
                // Work happens only when the insets actually change, which avoids a layout pass on
                // repeated identical insets.
                if (!ObjectUtils.equals(coordinator.F, insets)) {
                    coordinator.F = insets;
                    // The layout must draw if it has a top inset to paint behind or a background.
                    // For example, a top inset of 24 with no background still keeps drawing on.
                    coordinator.G = insets.getTopInset() > 0;
                    boolean drawsStatusBar = coordinator.G;
                    boolean willNotDraw = true;
                    if (drawsStatusBar || coordinator.getBackground() != null) {
                        willNotDraw = false;
                    }

                    coordinator.setWillNotDraw(willNotDraw);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinator.getChildCount();

                        int index;
                        for (index = 0; index < childCount; ++index) {
                            View child = coordinator.getChildAt(index);
                            WeakHashMap animatorMap = ViewCompatUtils.viewAnimatorMap;
                            if (ViewAttributes.fitsSystemWindows(child)
                                    && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }

                    coordinator.requestLayout();
                }

                return insets;
            default:
                AppBarLayout appBar = (AppBarLayout) this.payload;
                appBar.getClass();
                WeakHashMap animatorMap = ViewCompatUtils.viewAnimatorMap;
                // The app bar stores the insets only when it fits system windows; otherwise it
                // stores null, which counts as a change if insets were held before.
                WindowInsetsCompat newInsets = ViewAttributes.fitsSystemWindows(appBar) ? insets : null;
                if (!ObjectUtils.equals(appBar.y, newInsets)) {
                    appBar.y = newInsets;
                    appBar.setWillNotDraw(appBar.J == null || appBar.getTopInset() <= 0);
                    appBar.requestLayout();
                }

                // Both branches return the insets unchanged and do not consume them.
                return insets;
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly, so later writes to bytes show
        // through the stream.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        return inputStream;
    }

    @Override
    public final void onFilterReleased(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final ImageHeaderParser$ImageType getType(HeaderParser parser) throws IOException {
        try {
            // The finally block rewinds the shared stream even if parsing throws, so the next
            // parser reads from the same start. This requires the payload stream to support reset.
            ImageHeaderParser$ImageType type = parser.readType((InputStream) this.payload);
            return type;
        } finally {
            ((InputStream) this.payload).reset();
        }
    }

    public NodeInfo findFocusedNode(int focusType) {
        return null;
    }

    @Override
    public final void apply(Typeface typeface) {
        CollapsingText collapsingText = (CollapsingText) this.payload;
        // Recalculation runs only when the typeface actually changed.
        if (collapsingText.updateTypeface(typeface)) {
            collapsingText.recalculate(false);
        }
    }

    public final androidx.appcompat.widget.r_2 createEmojiFontRequest(ProviderInfo info, PackageManager manager) throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        Signature[] signatures = ((CompatHelper) this.payload).getPackageSignatures(manager, packageName);
        // Each signature becomes one certificate, and all of them go into a single set. For
        // example, two signatures give one set holding two byte arrays.
        ArrayList certificates = new ArrayList();
        int count = signatures.length;

        for (int index = 0; index < count; ++index) {
            Signature signature = signatures[index];
            byte[] bytes = signature.toByteArray();
            certificates.add(bytes);
        }

        List certificateSets = Collections.singletonList(certificates);
        return new androidx.appcompat.widget.r_2(authority, packageName, "emojicompat-emoji-font", certificateSets);
    }

    @Override
    public final Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.payload;
        EncodingType encoding = EventStore.defaultEncoding;
        // The transaction is still open on return; ending it is left to the caller.
        database.beginTransaction();
        return null;
    }

    @Override
    public final void r() {
        String input = ((LoginBinding) this.payload).firstNameEditText.getText().toString();
        LoginViewModel viewModel = ((LoginBinding) this.payload).viewModel;
        // If the view model or its live field is null, the typed text is dropped.
        if (viewModel != null) {
            q0_2 liveInput = viewModel.userFirstName;
            if (liveInput != null) {
                liveInput.l(input);
            }
        }
    }

    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Reads the metadata of the given service's manifest entry and returns the names of the
     * registrars listed in it.
     */
    public final List<String> discoverRegistrars(Object contextObject) {
        List<String> registrars;
        Context context = (Context) contextObject;
        Bundle metaData = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // The payload must be the Class of a service declared in this app's manifest.
                ComponentName component = new ComponentName(context, (Class) this.payload);
                // Flag 128 is PackageManager.GET_META_DATA; it is needed for serviceInfo.metaData
                // to be filled.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(component, 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", (Class) this.payload + " has no service info.");
                } else {
                    metaData = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }

        // Every failure path ends here with an empty list, so callers never see an exception.
        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrars = Collections.emptyList();
        } else {
            ArrayList found = new ArrayList();
            Iterator keys = metaData.keySet().iterator();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = metaData.get(key);
                // Both the value and the key prefix must match. The prefix is then stripped, so
                // the key "com.google.firebase.components:a.b.Registrar" yields "a.b.Registrar".
                if ("com.google.firebase.components.ComponentRegistrar".equals(value) && key.startsWith("com.google.firebase.components:")) {
                    found.add(key.substring("com.google.firebase.components:".length()));
                }
            }

            registrars = found;
        }

        return registrars;
    }

    @Override
    public final Loader build(DeleteMediaAction factory) {
        // Kind 15 expects Resources in the payload. Every other kind returns a BytesLoader that
        // uses this holder as its converter.
        switch (this.kind) {
            case 15:
                ResourceUriLoader loader = new ResourceUriLoader((Resources) this.payload, factory.build(Uri.class, InputStream.class));
                return loader;
            default:
                return new BytesLoader(this);
        }
    }

    /**
     * Only the first completion wins. A second call finds the task complete and throws
     * IllegalStateException.
     */
    public final void setException(Exception exception) {
        TaskImpl task = (TaskImpl) this.payload;
        synchronized (task.lock) {
            boolean updated;
            if (task.complete) {
                updated = false;
            } else {
                updated = true;
                task.complete = true;
                task.exception = exception;
                // Waiters are woken and listeners notified while the lock is still held.
                task.lock.notifyAll();
                task.notifyListeners();
            }

            if (updated) {
                return;
            } else {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

    public final void setResult(Object result) {
        // The same single-completion rule applies to results: failing to set the result throws.
        if (!(((TaskImpl) this.payload).trySetResult(result))) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Binds to the Play Store's Install Referrer service if the package name is valid and
     * a compatible Play Store is installed on the device.
     *
     * @param packageName package name handed to the referrer connection
     */
    public final void startInstallReferrerConnection(String packageName) {
        // A null or empty package name is logged as an internal error, and nothing is bound.
        if (packageName != null && !packageName.isEmpty()) {
            WorkScheduler scheduler = ((MeasurementHub) this.payload).scheduler;
            MeasurementHub.ensureInitialized(scheduler);
            // Binding must start on the measurement worker thread.
            scheduler.checkOnWorkerThread();
            if (!this.isPlayStoreCompatible()) {
                EventLogger logger = ((MeasurementHub) this.payload).logger;
                MeasurementHub.ensureInitialized(logger);
                logger.info.log("Install Referrer Reporter is not available");
            } else {
                ReferrerConnection referrerConnection = new ReferrerConnection(this, packageName);
                WorkScheduler workScheduler = ((MeasurementHub) this.payload).scheduler;
                MeasurementHub.ensureInitialized(workScheduler);
                workScheduler.checkOnWorkerThread();
                Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                // The explicit component limits the intent to the Play Store's own service.
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                PackageManager packageManager = ((MeasurementHub) this.payload).context.getPackageManager();
                if (packageManager == null) {
                    EventLogger logger = ((MeasurementHub) this.payload).logger;
                    MeasurementHub.ensureInitialized(logger);
                    logger.internalError.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                } else {
                    List services = packageManager.queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        // Only the first resolved service is examined. If its serviceInfo is null,
                        // the method ends without logging.
                        ServiceInfo serviceInfo = ((ResolveInfo) services.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String servicePackage = serviceInfo.packageName;
                            // The package and version are checked again on the resolved service.
                            // If the name is null or the package is different, the version warning
                            // below is logged even though the version may be fine.
                            if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && this.isPlayStoreCompatible()) {
                                Intent bindIntent = new Intent(intent);
                                try {
                                    // Flag 1 is Context.BIND_AUTO_CREATE. Any bind exception is
                                    // logged, not rethrown.
                                    boolean available = BindingTracker.getInstance().bindService(((MeasurementHub) this.payload).context, bindIntent, referrerConnection, 1);
                                    EventLogger logger = ((MeasurementHub) this.payload).logger;
                                    MeasurementHub.ensureInitialized(logger);
                                    logger.debug.logWithValue(available ? "available" : "not available", "Install Referrer Service is");
                                } catch (Exception e) {
                                    EventLogger logger = ((MeasurementHub) this.payload).logger;
                                    MeasurementHub.ensureInitialized(logger);
                                    String message = e.getMessage();
                                    logger.error.logWithValue(message, "Exception occurred while binding to Install Referrer Service");
                                }
                            } else {
                                EventLogger logger = ((MeasurementHub) this.payload).logger;
                                MeasurementHub.ensureInitialized(logger);
                                logger.warning.log("Play Store version 8.3.73 or higher required for Install Referrer");
                            }
                        }

                    } else {
                        EventLogger logger = ((MeasurementHub) this.payload).logger;
                        MeasurementHub.ensureInitialized(logger);
                        logger.info.log("Play Service for fetching Install Referrer is unavailable on device");
                    }
                }
            }
        } else {
            EventLogger logger = ((MeasurementHub) this.payload).logger;
            MeasurementHub.ensureInitialized(logger);
            logger.internalError.log("Install Referrer Reporter was called with invalid app package name");
        }
    }

    /**
     * Returns true only if the Play Store version code is at least 80837300. A missing package
     * info source or any exception, including an uninstalled Play Store, gives false.
     */
    public final boolean isPlayStoreCompatible() {
        boolean fallback = false;
        boolean compatible = false;

        boolean result;
        try {
            MeasurementHub hub = (MeasurementHub) this.payload;
            PackageInfoSource packageInfoSource = PackageWrappers.forContext(hub.context);
            if (packageInfoSource != null) {
                // Flag 128 is PackageManager.GET_META_DATA.
                int versionCode = packageInfoSource.getPackageInfo(128, "com.android.vending").versionCode;
                if (versionCode >= 80837300) {
                    compatible = true;
                }
                result = compatible;
                return result;
            }

            EventLogger logger = ((MeasurementHub) this.payload).logger;
            MeasurementHub.ensureInitialized(logger);
            logger.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            result = false;
        } catch (Exception e) {
            EventLogger logger = ((MeasurementHub) this.payload).logger;
            MeasurementHub.ensureInitialized(logger);
            logger.debug.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            result = fallback;
        }

        return result;
    }

    /**
     * The live holder's current value must be a TrackingSession.
     */
    public final TrackingSession getNotifier() {
        return (TrackingSession) ((LiveHolder) this.payload).current;
    }

    public DispatchHolder() {
        this.kind = 6;
        // The default holder is kind 6, and its payload class depends on whether the SDK is at
        // least 28.
        this.payload = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public DispatchHolder(Class componentClass) {
        // This delegates with kind 29 and the class as the payload.
        this(componentClass, 29);
    }

    /**
     * The payload depends on kind. Kind 5 gets a node provider chosen by SDK 26, kind 7 a HashMap,
     * kind 9 a fresh TaskImpl, and kind 17 an empty ArrayDeque. Any other kind gets an empty
     * Bundle.
     */
    public DispatchHolder(int kind) {
        // The payload created here depends on the kind.
        this.kind = kind;
        if (kind != 5) {
            if (kind != 7) {
                if (kind != 9) {
                    if (kind != 17) {
                        this.payload = new Bundle();
                    } else {
                        char[] charTable = BitmapUtil.charTable;
                        // An ArrayDeque with capacity 0 still grows on demand.
                        this.payload = new ArrayDeque<>(0);
                    }
                } else {
                    this.payload = new TaskImpl();
                }
            } else {
                this.payload = new HashMap();
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.payload = new NodeProviderApi26(this);
        } else {
            this.payload = new NodeProviderLegacy(this);
        }
    }

    public DispatchHolder(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public DispatchHolder(ClipData clip, int source) {
        Object builder;
        // On SDK 31 and up the platform builder is used; below that the compat builder is used.
        // Either way the kind is 4.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, source);
        } else {
            builder = new CompatContentBuilder(clip, source);
        }
        this.payload = builder;
        this.kind = 4;
    }

    /**
     * This leaves the payload null and only configures the behavior.
     */
    public DispatchHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 27;

        swipeDismissBehavior.getClass();
        // Both values are clamped to the range 0 to 1. Here min(max(0, 0.1), 1) = 0.1, and 0.6
        // likewise stays unchanged.
        swipeDismissBehavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.d = 0;
    }

    public DispatchHolder(Activity activity) {
        this.kind = 28;
        this.payload = activity;
    }
}
