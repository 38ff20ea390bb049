/*
 * Decides whether messaging auto-initialization is on from four inputs: a stored preference, a
 * manifest flag, whether messaging support is present, and the app's data-collection default.
 * checkAvailability runs once per instance, guarded by initialized, and fills messagingAvailable
 * and autoInitCache. isAutoInitEnabled calls it first, so callers need no set-up step. When
 * neither the preference nor the manifest sets a value and messaging is present, an
 * AutoInitEventHandler is subscribed to the event registry.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;

import com.google.firebase.iid.FirebaseInstanceId;

import components.EventDispatcher;
import appcore.AppContextHolder;
import events.EventSubscriber;

public final class AutoInitChecker {
    /**
     * Three states: true or false when the preference or manifest sets it, and null when neither
     * does, which makes isAutoInitEnabled fall back to messagingAvailable and the data-collection
     * default.
     */
    public Boolean autoInitCache;
    public boolean initialized;
    public boolean messagingAvailable;
    public final FirebaseInstanceId instanceId;
    public final EventSubscriber eventRegistry;

    public AutoInitChecker(FirebaseInstanceId instanceId, EventSubscriber eventRegistry) {
        this.instanceId = instanceId;
        this.eventRegistry = eventRegistry;
    }

    public final synchronized void checkAvailability() {
        if (this.initialized) {
            return;
        }

        boolean messagingAvail;
        try {
            // Loading the class by name tests whether the messaging library is linked in; a
            // missing class is expected and handled by the service lookup below.
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            messagingAvail = true;
        } catch (ClassNotFoundException e) {
            // Without the messaging class, look for a service that handles messaging events.
            AppContextHolder appContext = this.instanceId.b;
            appContext.ensureNotDeleted();
            Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
            // Limiting the intent to this app's own package means a handler service in another app
            // never counts.
            intent.setPackage(appContext.applicationContext.getPackageName());
            Context context = appContext.applicationContext;
            PackageManager pm = context.getPackageManager();
            ResolveInfo resolveInfo = pm.resolveService(intent, 0);
            messagingAvail = resolveInfo != null && resolveInfo.serviceInfo != null;
        }
        this.messagingAvailable = messagingAvail;
        this.autoInitCache = this.loadStoredAutoInit();
        Boolean storedAutoInit = this.autoInitCache;
        if (storedAutoInit == null && this.messagingAvailable) {
            AutoInitEventHandler eventListener = new AutoInitEventHandler(this);
            // The listener is needed only when no explicit value exists. The cast requires
            // eventRegistry to be an EventDispatcher, otherwise a ClassCastException is thrown.
            EventDispatcher eventBus = (EventDispatcher) this.eventRegistry;
            eventBus.subscribe(eventBus.defaultExecutor, eventListener);
        }

        this.initialized = true;
    }

    /**
     * Reads the stored preference first and falls back to the manifest metadata.
     */
    public final Boolean loadStoredAutoInit() {
        AppContextHolder appContext = this.instanceId.b;
        appContext.ensureNotDeleted();
        Context context = appContext.applicationContext;
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // contains is checked first because getBoolean alone cannot tell a stored false from a
        // missing key, so its false default is never returned.
        Boolean storedBoolean = prefs.contains("auto_init")
                ? prefs.getBoolean("auto_init", false)
                : null;

        if (storedBoolean != null) {
            return storedBoolean;
        }

        try {
            PackageManager pm = context.getPackageManager();

            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 128);

                if (appInfo != null) {
                    BaseBundle metaData = appInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Null means neither source sets a value, including when the package lookup throws or no
        // package manager exists.
        return null;
    }

    public final synchronized boolean isAutoInitEnabled() {
        checkAvailability();
        Boolean cachedAutoInit = this.autoInitCache;
        // Example: no stored or manifest value, messaging present, data collection on by default
        // gives true; a stored false beats all of these.
        return cachedAutoInit != null ? cachedAutoInit : this.messagingAvailable && this.instanceId.b.isDataCollectionDefaultEnabled();
    }
}
