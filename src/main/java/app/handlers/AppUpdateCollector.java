/*
 * Reacts to flow emissions in one of two ways, picked by kind. Kind 0 ignores the emitted value
 * and loads the basic-auth and point-of-sale credentials from LicenseManager into two InitCallback
 * holders. It then hands them to the app's media provider and initializes InternalApisConfig with
 * them. Kind 1 takes UpdateStatus values. An available update can start an immediate flow, a
 * flexible flow or both, depending on how config.version compares with the minimum and current
 * versions, and install-state updates can post information through the view model. Every path
 * returns Unit.INSTANCE and never uses the continuation.
 */
package app.handlers;

import android.app.Activity;

import app.booking.Config;
import app.download.InAppUpdateErrorPresenter;
import app.download.InAppUpdateViewModel;
import app.download.VersionOrder;
import app.evdarix.actions.EvdarixMediaProvider;
import app.update.InstallStateUpdate;
import app.update.OtherUpdateStatus;
import app.update.UpdateAvailable;
import app.update.UpdateDownloaded;
import app.update.UpdateStatus;

import appupdate.UpdateContextImpl;
import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import com.tornetec.android.afpress.App;
import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.cpp.LicenseManager;
import com.tornetec.android.internalapis.common.InternalApisConfig;

import core.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.DownloadController;
import runtime.InitCallback;

import app.mlkit.logging.Preconditions;

/**
 * One collector with two behaviours chosen by kind. The fields first, second and third hold
 * different objects for each kind and are cast in each branch. (Kind 2 was kotlinx.coroutines'
 * undispatched context collector of flows, merged here by the minifier; the build uses the
 * library's own, so it is left out and other kinds emit nothing.)
 */
public final class AppUpdateCollector implements FlowCollector {
    /**
     * Fixed at construction, so one instance keeps a single behaviour for its whole life.
     */
    public final int kind;
    /**
     * Kind 0 expects two InitCallback holders and an App; kind 1 expects an InAppUpdateViewModel,
     * a Config and a DownloadController. A mismatch only shows up as a ClassCastException when the
     * branch that casts that field runs.
     */
    public final Object first, second, third;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object obj = Unit.INSTANCE;

        switch (kind) {
            case 0:
                InitCallback basicAuthRef = (InitCallback) first;
                LicenseManager licenseManager = LicenseManager.INSTANCE;
                // The credentials are written into the passed-in holders rather than locals, so
                // anything else holding the same InitCallback objects can read them after this
                // emission.
                basicAuthRef.value = licenseManager.evdarixBasicAuth();
                InitCallback pointOfSaleRef = (InitCallback) second;
                pointOfSaleRef.value = licenseManager.evdarixPointOfSale();
                App app = (App) third;
                EvdarixMediaProvider mediaProvider = (EvdarixMediaProvider) app.mediaProviderLazy.getValue();
                String basicAuth = (String) basicAuthRef.value;
                String pointOfSale = (String) pointOfSaleRef.value;
                // The provider gets the same two strings that are passed to InternalApisConfig
                // below, which keeps both in step.
                mediaProvider.evdarixBasicAuth = basicAuth;
                mediaProvider.evdarixPointOfSale = pointOfSale;
                InternalApisConfig internalApisConfig = InternalApisConfig.INSTANCE;
                // The API domain comes from string resources, while the travel key and secret are
                // read from LicenseManager at call time.
                String apiDomain = app.getString(R.string.api_domain);
                internalApisConfig.initialize(app, apiDomain, licenseManager.travelApiKey(), licenseManager.travelApiSecret(), "",
                        (String) basicAuthRef.value, (String) pointOfSaleRef.value);
                return obj;
            case 1:
                UpdateStatus updateStatus = (UpdateStatus) value;
                if (updateStatus instanceof UpdateAvailable) {
                    InAppUpdateViewModel inAppUpdateViewModel = (InAppUpdateViewModel) first;
                    Preconditions.checkNotNulls(inAppUpdateViewModel, "update available");
                    Config config = (Config) second;
                    // update type 1 starts an immediate update, 0 a flexible one
                    if (VersionOrder.isBelow(config.version, config.minimumVersion)) {
                        UpdateAvailable updateAvailable = (UpdateAvailable) updateStatus;
                        // An immediate flow counts as allowed when the update info yields a
                        // pending intent for type-1 options.
                        boolean immediateAllowed = updateAvailable.updateInfo.pendingIntentFor(UpdateOptions.builder(1).build()) != null;
                        UpdateInfo info = updateAvailable.updateInfo;
                        // Availability 3 also starts the immediate flow, even when no type-1
                        // pending intent exists.
                        if (immediateAllowed || info.availability == 3) {
                            Preconditions.checkNotNulls(inAppUpdateViewModel, "startImmediateUpdate");
                            Activity activity = inAppUpdateViewModel.currentActivity;
                            // Without a current activity the flow is not started, and nothing here
                            // tries again later.
                            if (activity != null) {
                                // The last argument of startUpdateFlow is 0 here and 1 in the
                                // flexible call below.
                                UpdateOptions immediateOptions = UpdateOptions.builder(1).build();
                                ((UpdateContextImpl) updateAvailable.updateManager).startUpdateFlow(info, activity, immediateOptions, 0);
                            }
                        }
                    }
                    // This check runs independently of the one above, so when both isBelow calls
                    // return true, a single emission starts the immediate flow and then the
                    // flexible one.
                    if (VersionOrder.isBelow(config.version, config.currentVersion)) {
                        UpdateAvailable updateAvailable = (UpdateAvailable) updateStatus;
                        if (updateAvailable.updateInfo.pendingIntentFor(UpdateOptions.builder(0).build()) != null) {
                            Preconditions.checkNotNulls(inAppUpdateViewModel, "startFlexibleUpdate");
                            Activity activity = inAppUpdateViewModel.currentActivity;
                            if (activity != null) {
                                UpdateOptions flexibleOptions = UpdateOptions.builder(0).build();
                                ((UpdateContextImpl) updateAvailable.updateManager).startUpdateFlow(updateAvailable.updateInfo, activity, flexibleOptions, 1);
                            }
                        }
                    }
                    return obj;
                }
                if (updateStatus instanceof InstallStateUpdate) {
                    // Status 2 posts information at most once, status 4 only runs checkNotNulls,
                    // status 5 or 6 posts information 1 every time, and any other status is
                    // ignored.
                    int installStatus = ((InstallStateUpdate) updateStatus).state.status;
                    if (installStatus != 2) {
                        if (installStatus != 4) {
                            if (installStatus == 5 || installStatus == 6) {
                                InAppUpdateViewModel inAppUpdateViewModel2 = (InAppUpdateViewModel) first;
                                Preconditions.checkNotNulls(inAppUpdateViewModel2, "update failed");
                                inAppUpdateViewModel2.cache().postInformation(1);
                                return obj;
                            }
                            return obj;
                        }
                        Preconditions.checkNotNulls((InAppUpdateViewModel) first, "update installed");
                        return obj;
                    }
                    // the download is reported only once
                    DownloadController downloadController = (DownloadController) third;
                    // The flag is set only after posting and is never cleared here; it lives in
                    // the passed-in DownloadController rather than in this collector.
                    if (!downloadController.value) {
                        InAppUpdateViewModel inAppUpdateViewModel3 = (InAppUpdateViewModel) first;
                        Preconditions.checkNotNulls(inAppUpdateViewModel3, "update downloading");
                        ((InAppUpdateErrorPresenter) inAppUpdateViewModel3.cacheLazy.getValue()).postInformation(1);
                        downloadController.value = true;
                        return obj;
                    }
                    return obj;
                }
                // UpdateDownloaded and any other status end with no action and the same Unit
                // result.
                if (!(updateStatus instanceof UpdateDownloaded)) {
                    boolean isOtherStatus = updateStatus instanceof OtherUpdateStatus;
                }
                return obj;
            default:
                return obj;
        }
    }

    /**
     * Arguments are stored without checks; their types are tested only by the casts in emit.
     */
    public AppUpdateCollector(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
