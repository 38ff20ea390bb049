/*
 * Sends tracking hits to a bound remote analytics service through a binder and tracks whether that
 * binding is live. sendHit writes the hit's params, timestamp, a screen name and an empty list
 * into a parcel and transacts with code 1. After a successful send it starts the connection helper
 * and schedules dispatch after the configured interval. disconnect unbinds through the service
 * registry and clears the binder. disconnect, isConnected and sendHit all assert the main thread
 * and call verifyThread before touching service.
 */
package app.tracking;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.Checks;
import app.config.ConnectionConfig;
import app.connection.ServiceRegistry;

public final class AnalyticsServiceClient extends BaseServiceClient {

    public final ConnectionHelper connectionHelper;
    public final AnalyticsServiceConnection connectionListener;
    public final ItemParser dispatchScheduler;
    /**
     * The bound binder, where null means not connected; isConnected and sendHit read it and
     * disconnect clears it.
     */
    public AnalyticsBinder service;

    public AnalyticsServiceClient(AccountViewModel viewModel) {
        super(viewModel);
        this.connectionHelper = new ConnectionHelper((ConnectionConfig) viewModel.config, 0);
        this.connectionListener = new AnalyticsServiceConnection(this, 0);
        this.dispatchScheduler = new ItemParser(this, viewModel, 2);
    }

    @Override
    public final void onConnectionReset() {
    }

    public final void scheduleDispatch() {
        this.connectionHelper.start();
        this.dispatchScheduler.schedule(((Long) Config.DISPATCH_INTERVAL.value).longValue());
    }

    public final void disconnect() {
        app.core.ThreadCheck.assertMainThread();
        verifyThread();
        // Unbind exceptions are caught here so the binder below is still cleared even when the
        // registry rejects the listener.
        try {
            ServiceRegistry.get().unbind(getContext(), this.connectionListener);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // Unbinding failures are ignored.
        }
        // The warning is logged only when a binding existed, so calling disconnect a second time
        // is silent.
        if (this.service != null) {
            this.service = null;
            AppAnalytics analytics = getAnalytics();
            analytics.verifyThread();
            app.core.ThreadCheck.assertMainThread();
            AnalyticsBackend backend = (AnalyticsBackend) analytics.service;
            app.core.ThreadCheck.assertMainThread();
            backend.verifyThread();
            backend.logWarn("Service disconnected");
        }
    }

    public final boolean isConnected() {
        app.core.ThreadCheck.assertMainThread();
        verifyThread();
        return this.service != null;
    }

    /**
     * Returns false without sending when no binder is bound or when the transaction throws
     * RemoteException, and true only after a successful transaction.
     */
    public final boolean sendHit(InitCallback initCallback) {
        Checks.checkNotNull(initCallback);
        app.core.ThreadCheck.assertMainThread();
        verifyThread();
        AnalyticsBinder binder = this.service;
        if (binder == null) {
            return false;
        }
        // Non-Android callbacks always use Config.SCREEN; Android ones use Config.ANDROID_SCREEN
        // when it is set and otherwise send a null screen.
        String screen = null;
        if (!initCallback.isAndroid) {
            screen = (String) Config.SCREEN.value;
        } else if (((String) Config.ANDROID_SCREEN.value) != null) {
            screen = (String) Config.ANDROID_SCREEN.value;
        }
        List emptyList = Collections.emptyList();
        try {
            Map params = initCallback.params;
            long timestamp = initCallback.timestamp;
            // The write order of map, long, string and typed list has to match the order the
            // receiving side reads them in.
            Parcel parcel = binder.obtainParcel();
            parcel.writeMap(params);
            parcel.writeLong(timestamp);
            parcel.writeString(screen);
            parcel.writeTypedList(emptyList);
            binder.transact(parcel, 1);
            // Dispatch is scheduled only after the transaction succeeded; a RemoteException skips
            // it.
            scheduleDispatch();
            return true;
        } catch (RemoteException e) {
            logWarn("Failed to send hits to AnalyticsService");
            return false;
        }
    }
}
