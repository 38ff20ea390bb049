/*
 * Supplies one dependency from a given Koin scope on demand. Each instance holds that scope and an
 * index, and invoke asks the scope for the class that the index maps to. The scope is whatever was
 * passed in, not one looked up through a component, so the caller decides where resolution
 * happens.
 */
package app.handlers;

import app.data.AppRepository;
import app.data.MediaRepository;
import app.download.AppErrorPresenter;
import app.download.LanguagePreferences;
import app.download.MediaDownloader;
import app.download.NetworkStatus;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.WarningViewModel;

import app.function.NoArgAction;

import app.download.MediaExpirationManager;
import app.media.delivery.PodcastMediaService;

import runtime.ClassReferenceFactory;
import runtime.Lazy;

import scope.KoinScope;

public final class ServiceLocatorProvider extends Lazy implements NoArgAction {
    /**
     * Fixed at construction, so each instance always resolves the same class.
     */
    public final int index;
    /**
     * Held for the instance's whole life, so every lookup goes to this scope.
     */
    public final KoinScope locator;

    /**
     * Each call performs a fresh get on the scope; whether that returns a shared object or a new
     * one is up to that class's definition.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        KoinScope koinScope = this.locator;
        switch (i) {
            case 0:
                // MediaRepository is the most shared class, mapped from 0, 5, 9, 13, 16, 17 and
                // 25.
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 1:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaDownloader.class));
            case 2:
                // PnrViewModel comes from 2, 3, 8, 12, 21 and 22, and also from every unlisted
                // index.
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 3:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 4:
                // LanguagePreferences is mapped from 4 and 7, AppRepository from 6 and 26, and
                // MediaDownloader from 1 and 20.
                return koinScope.get(null, ClassReferenceFactory.classOf(LanguagePreferences.class));
            case 5:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 6:
                return koinScope.get(null, ClassReferenceFactory.classOf(AppRepository.class));
            case 7:
                return koinScope.get(null, ClassReferenceFactory.classOf(LanguagePreferences.class));
            case 8:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 9:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 10:
                return koinScope.get(null, ClassReferenceFactory.classOf(WarningViewModel.class));
            case 11:
                // PodcastMediaService is mapped from 11, 14, 19 and 28, and MediaExpirationManager
                // from 18 and 27.
                return koinScope.get(null, ClassReferenceFactory.classOf(PodcastMediaService.class));
            case 12:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 13:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 14:
                return koinScope.get(null, ClassReferenceFactory.classOf(PodcastMediaService.class));
            case 15:
                // AppErrorPresenter, WarningViewModel, PressViewModel and NetworkStatus each have
                // a single index: 15, 10, 23 and 24.
                return koinScope.get(null, ClassReferenceFactory.classOf(AppErrorPresenter.class));
            case 16:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 17:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 18:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaExpirationManager.class));
            case 19:
                return koinScope.get(null, ClassReferenceFactory.classOf(PodcastMediaService.class));
            case 20:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaDownloader.class));
            case 21:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 22:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
            case 23:
                return koinScope.get(null, ClassReferenceFactory.classOf(PressViewModel.class));
            case 24:
                return koinScope.get(null, ClassReferenceFactory.classOf(NetworkStatus.class));
            case 25:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaRepository.class));
            case 26:
                return koinScope.get(null, ClassReferenceFactory.classOf(AppRepository.class));
            case 27:
                return koinScope.get(null, ClassReferenceFactory.classOf(MediaExpirationManager.class));
            case 28:
                return koinScope.get(null, ClassReferenceFactory.classOf(PodcastMediaService.class));
            // Any index outside 0 to 28, negatives included, resolves PnrViewModel, so a wrong
            // index does not fail in this switch.
            default:
                return koinScope.get(null, ClassReferenceFactory.classOf(PnrViewModel.class));
        }
    }

    /**
     * The scope and index are only stored; no lookup runs until invoke.
     */
    public ServiceLocatorProvider(KoinScope scope, int i) {
        super(0);
        this.index = i;
        this.locator = scope;
    }
}
