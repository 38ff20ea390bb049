/*
 * Supplies one dependency from Koin on demand. Each instance is built with an Android component
 * and an index, and invoke finds the Koin container through that component and asks its root scope
 * for the class that the index maps to. Several indexes share a class, so callers choose an index,
 * not a type. For example, NetworkStatus comes back for 2, 10, 15 and 24, LanguagePreferences for
 * 12, 16 and 25, and AnalyticsTracker for 9, 13, 14, 20 to 23, 26, 28 and every unlisted index.
 */
package app.handlers;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsTracker;

import app.data.AppRepository;

import app.download.AppErrorPresenter;
import app.download.InAppUpdateErrorPresenter;
import app.download.InAppUpdateViewModel;
import app.download.LanguagePreferences;
import app.download.MediaDownloader;
import app.download.NetworkStatus;
import app.download.PermissionHelper;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.WarningViewModel;

import app.function.NoArgAction;

import app.download.MediaExpirationManager;

import app.evdarix.actions.EvdarixMediaProvider;

import runtime.ClassReferenceFactory;
import runtime.Lazy;

import app.mlkit.logging.LazyModuleFactory;

public final class ComponentDependencyProvider extends Lazy implements NoArgAction {
    /**
     * Fixed at construction, so each instance always resolves the same class.
     */
    public final int index;
    /**
     * The component through which LazyModuleFactory.getKoin finds the container; it is used on
     * every invoke instead of a stored container.
     */
    public final ComponentCallbacks callbacks;

    /**
     * Each call repeats the container lookup and the root-scope get; whether the same object comes
     * back each time depends on how that class is defined in the modules.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        ComponentCallbacks callbacks = this.callbacks;
        switch (i) {
            case 0:
                // Index 0 is the only one mapped to AppRepository, and index 1 the only one mapped
                // to EvdarixMediaProvider.
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AppRepository.class));
            case 1:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(EvdarixMediaProvider.class));
            case 2:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(NetworkStatus.class));
            case 3:
                // AppErrorPresenter, PermissionHelper, PnrViewModel and MediaExpirationManager
                // each have a single index: 3, 4, 7 and 8.
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AppErrorPresenter.class));
            case 4:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(PermissionHelper.class));
            case 5:
                // WarningViewModel is mapped from both 5 and 27, and MediaDownloader from both 6
                // and 11.
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(WarningViewModel.class));
            case 6:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(MediaDownloader.class));
            case 7:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 8:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(MediaExpirationManager.class));
            case 9:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 10:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(NetworkStatus.class));
            case 11:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(MediaDownloader.class));
            case 12:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(LanguagePreferences.class));
            case 13:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 14:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 15:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(NetworkStatus.class));
            case 16:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(LanguagePreferences.class));
            case 17:
                // Indexes 17, 18 and 19 each have a class of their own: InAppUpdateErrorPresenter,
                // PressViewModel and InAppUpdateViewModel.
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(InAppUpdateErrorPresenter.class));
            case 18:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(PressViewModel.class));
            case 19:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(InAppUpdateViewModel.class));
            case 20:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 21:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 22:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 23:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 24:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(NetworkStatus.class));
            case 25:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(LanguagePreferences.class));
            case 26:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            case 27:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(WarningViewModel.class));
            case 28:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
            // Any index outside 0 to 28, negatives included, lands here and resolves
            // AnalyticsTracker just like index 28, so a wrong index returns a tracker instead of
            // failing in this switch.
            default:
                return LazyModuleFactory.getKoin(callbacks).rootScope.get(null, ClassReferenceFactory.classOf(AnalyticsTracker.class));
        }
    }

    /**
     * The component and index are only stored; no Koin lookup happens until invoke runs.
     */
    public ComponentDependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.index = i;
        this.callbacks = componentCallbacks;
    }
}
