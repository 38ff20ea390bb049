/*
 * One class serves several unrelated callback interfaces, and each instance carries a single
 * payload whose type must fit the method invoked. The methods are a network-response forwarder, a
 * database transaction step, a form-to-view-model copier, component registrar discovery from
 * service metadata, an Install Referrer service binder with its Play Store version check, and a
 * view redraw on transform changes. Each method casts payload to the type it expects, so calling
 * one on an instance built for another throws a ClassCastException. startInstallReferrerConnection
 * depends on isPlayStoreCompatible, and both read the MeasurementHub payload's context, scheduler
 * and logger.
 */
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

import viewcompat.ViewAttributes;
import viewcompat.ViewCompatUtils;


import app.compat.CompatHelper;
import app.config.filter.UriFilter;
import app.tracking.TrackingListener;
import app.tracking.TrackingSession;

import encoding.EncodingType;
import eventstore.EventStore;
import eventstore.TransactionStep;
import fonts.FontCallback;

import measurement.EventLogger;
import measurement.MeasurementHub;
import measurement.NetworkResponseCallback;
import measurement.ReferrerConnection;
import measurement.Repository;
import measurement.WorkScheduler;

import modelloading.PackageInfoSource;

import servicebinding.BindingTracker;
import app.databinding.LoginBinding;
import app.login.LoginViewModel;
import wrappers.PackageWrappers;

public class DispatchHolder implements androidx.databinding.d_2, TransactionStep, NetworkResponseCallback, FontCallback {
    /**
     * Object every method acts on, cast on each use to the type that method needs: Repository,
     * SQLiteDatabase, LoginBinding, Class, MeasurementHub or View.
     */
    public Object payload;

    /**
     * Tag chosen at construction; the one-argument constructors fix it at 29 and 28, and the
     * two-argument constructor takes it from the caller.
     */
    public int kind;

    /**
     * Passes every argument unchanged, in the same order, to the Repository held in payload.
     */
    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((Repository) this.payload).onNetworkResponse(name, status, error, body, headers);
    }

    /**
     * Opens a transaction on the database payload and returns null, so whatever drives this step
     * must end that transaction itself, as SQLite requires every beginTransaction to be matched.
     */
    @Override
    public final Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.payload;
        EncodingType encoding = EventStore.defaultEncoding;
        database.beginTransaction();
        return null;
    }

    /**
     * Copies the first-name field's current text to the view model; nothing happens when the
     * binding has no view model or the view model's userFirstName is null.
     */
    @Override
    public final void r() {
        String input = ((LoginBinding) this.payload).firstNameEditText.getText().toString();
        LoginViewModel viewModel = ((LoginBinding) this.payload).viewModel;
        if (viewModel != null) {
            q0_2 liveInput = viewModel.userFirstName;
            if (liveInput != null) {
                liveInput.l(input);
            }
        }
    }

    /**
     * Reads the metadata of the given service's manifest entry and returns the names of the
     * registrars listed in it.
     */
    public final List<String> discoverRegistrars(Object contextObject) {
        // Every failure path below leaves metaData null, and that null is turned into an empty
        // list instead of an exception.
        List<String> registrars;
        Context context = (Context) contextObject;
        Bundle metaData = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // payload must be a Class naming a service declared in this app's manifest,
                // otherwise the lookup throws NameNotFoundException and only a warning is logged.
                ComponentName component = new ComponentName(context, (Class) this.payload);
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

        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            // The empty list from Collections.emptyList cannot be modified, unlike the ArrayList
            // returned when metadata exists.
            registrars = Collections.emptyList();
        } else {
            ArrayList found = new ArrayList();
            Iterator keys = metaData.keySet().iterator();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = metaData.get(key);
                // Both tests must pass: key "com.google.firebase.components:a.b.Reg" with value
                // "com.google.firebase.components.ComponentRegistrar" yields "a.b.Reg", while the
                // same key with any other value is skipped. Result order follows the bundle's key
                // set.
                if ("com.google.firebase.components.ComponentRegistrar".equals(value) && key.startsWith("com.google.firebase.components:")) {
                    found.add(key.substring("com.google.firebase.components:".length()));
                }
            }

            registrars = found;
        }

        return registrars;
    }

    /**
     * Binds to the Play Store's Install Referrer service if the package name is valid and
     * a compatible Play Store is installed on the device.
     *
     * @param packageName package name handed to the referrer connection
     */
    public final void startInstallReferrerConnection(String packageName) {
        // A null or empty name logs an internal error and returns without touching the scheduler
        // or the package manager.
        if (packageName != null && !packageName.isEmpty()) {
            WorkScheduler scheduler = ((MeasurementHub) this.payload).scheduler;
            MeasurementHub.ensureInitialized(scheduler);
            // Must run on the measurement worker thread; the check is repeated after the
            // compatibility test.
            scheduler.checkOnWorkerThread();
            // Fails fast before building the intent when the installed Play Store is too old or
            // its version cannot be read.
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
                // The explicit component restricts the bind to that one service class in the Play
                // Store package.
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                PackageManager packageManager = ((MeasurementHub) this.payload).context.getPackageManager();
                if (packageManager == null) {
                    EventLogger logger = ((MeasurementHub) this.payload).logger;
                    MeasurementHub.ensureInitialized(logger);
                    logger.internalError.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                } else {
                    List services = packageManager.queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        // Only the first resolved service is inspected. If it has no serviceInfo,
                        // the method returns without logging.
                        ServiceInfo serviceInfo = ((ResolveInfo) services.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String servicePackage = serviceInfo.packageName;
                            // The package is checked again so a service resolved from any other
                            // package is never bound, and compatibility is re-read right before
                            // binding.
                            if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && this.isPlayStoreCompatible()) {
                                Intent bindIntent = new Intent(intent);
                                try {
                                    // Success and failure of the bind are only logged; the result
                                    // is handled by the ReferrerConnection, which holds this
                                    // instance and the package name.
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
     * Returns true only when the Play Store's version code is at least 80837300. A null package
     * source or any exception, including the Play Store not being installed, yields false with a
     * debug log, so callers never see an exception from here.
     */
    public final boolean isPlayStoreCompatible() {
        boolean fallback = false;
        boolean compatible = false;

        boolean result;
        try {
            MeasurementHub hub = (MeasurementHub) this.payload;
            PackageInfoSource packageInfoSource = PackageWrappers.forContext(hub.context);
            if (packageInfoSource != null) {
                int versionCode = packageInfoSource.getPackageInfo(128, "com.android.vending").versionCode;
                if (versionCode >= 80837300) {
                    compatible = true;
                }
                // The early return keeps the null-source log below from running once a version has
                // been read.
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
     * Used for registrar discovery, where payload is the service class passed to
     * discoverRegistrars' ComponentName.
     */
    public DispatchHolder(Class componentClass) {
        this(componentClass, 29);
    }

    public DispatchHolder(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Stores the activity as payload; none of the methods shown cast payload to Activity.
     */
    public DispatchHolder(Activity activity) {
        this.kind = 28;
        this.payload = activity;
    }

    /** Kind 11: the zoom transform of the view in payload changed, so the view draws again. */
    public final void onTransformChanged(android.graphics.Matrix transform) {
        ((View) this.payload).invalidate();
    }
}
