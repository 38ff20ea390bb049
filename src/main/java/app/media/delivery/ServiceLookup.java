/*
 * Resolves one dependency from a KoinScope each time invoke runs, choosing it by an integer fixed
 * at construction. One class serves many lookups: each instance carries its id and scope, and
 * invoke switches on the id to ask the scope for the matching class. Nothing is resolved or held
 * at construction, so the scope must be able to supply the type whenever invoke is called.
 */
package app.media.delivery;

import com.tornetec.android.internalapis.flight_media_delivery.internal.service.FlightMediaDeliveryClient;

import app.evdarix.api.CatalogService;

import app.data.AppRepository;
import app.data.MediaExpirationDao;
import app.data.MediaRepository;

import app.download.AppErrorPresenter;
import app.download.InAppUpdateErrorPresenter;
import app.download.InAppUpdateViewModel;
import app.download.LanguagePreferences;
import app.download.MediaDownloader;
import app.download.MediaExpirationManager;
import app.download.NetworkStatus;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.WarningViewModel;

import app.function.NoArgAction;

import app.evdarix.actions.EvdarixMediaProvider;

import di.KoinScope;

import runtime.ClassReferenceFactory;
import runtime.LambdaBase;

public final class ServiceLookup extends LambdaBase implements NoArgAction {
    /**
     * Chooses the type to resolve; 0 to 28 have their own cases and any other value, negative
     * included, falls to NetworkStatus.
     */
    public final int id;
    /**
     * The scope every lookup is sent to; invoke queries it on each call rather than keeping a
     * resolved object.
     */
    public final KoinScope scope;

    /**
     * The id is not checked here; any int is accepted and only decides the branch taken in invoke.
     */
    public ServiceLookup(KoinScope scope, int id) {
        super(0);
        this.id = id;
        this.scope = scope;
    }

    // Resolves the dependency selected by id from the scope
    @Override
    public final Object invoke() {
        int id = this.id;
        KoinScope scope = this.scope;
        // Several ids resolve the same type: 0, 1, 8, 20 and 26 all give MediaExpirationDao, 9, 23
        // and 28 give MediaRepository, and pairs such as 2 and 11 (PnrViewModel) or 12 and 19
        // (MediaDownloader) repeat too, so changing one case leaves its twins unchanged.
        switch (id) {
            case 0:
                // Each branch passes null as the first argument, then the class reference for the
                // wanted type.
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationDao.class));
            case 1:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationDao.class));
            case 2:
                return scope.get(null, ClassReferenceFactory.create(PnrViewModel.class));
            case 3:
                return scope.get(null, ClassReferenceFactory.create(WarningViewModel.class));
            case 4:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationManager.class));
            case 5:
                return scope.get(null, ClassReferenceFactory.create(PressViewModel.class));
            case 6:
                return scope.get(null, ClassReferenceFactory.create(FlightMediaDeliveryClient.class));
            case 7:
                return scope.get(null, ClassReferenceFactory.create(CatalogService.class));
            case 8:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationDao.class));
            case 9:
                return scope.get(null, ClassReferenceFactory.create(MediaRepository.class));
            case 10:
                return scope.get(null, ClassReferenceFactory.create(EvdarixMediaProvider.class));
            case 11:
                return scope.get(null, ClassReferenceFactory.create(PnrViewModel.class));
            case 12:
                return scope.get(null, ClassReferenceFactory.create(MediaDownloader.class));
            case 13:
                return scope.get(null, ClassReferenceFactory.create(AppErrorPresenter.class));
            case 14:
                return scope.get(null, ClassReferenceFactory.create(PressViewModel.class));
            case 15:
                return scope.get(null, ClassReferenceFactory.create(InAppUpdateViewModel.class));
            case 16:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationManager.class));
            case 17:
                return scope.get(null, ClassReferenceFactory.create(LanguagePreferences.class));
            case 18:
                return scope.get(null, ClassReferenceFactory.create(AppRepository.class));
            case 19:
                return scope.get(null, ClassReferenceFactory.create(MediaDownloader.class));
            case 20:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationDao.class));
            case 21:
                return scope.get(null, ClassReferenceFactory.create(InAppUpdateErrorPresenter.class));
            case 22:
                return scope.get(null, ClassReferenceFactory.create(InAppUpdateViewModel.class));
            case 23:
                return scope.get(null, ClassReferenceFactory.create(MediaRepository.class));
            case 24:
                // Id 24 resolves PodcastMediaService itself, the class whose continuations live in
                // this package.
                return scope.get(null, ClassReferenceFactory.create(PodcastMediaService.class));
            case 25:
                return scope.get(null, ClassReferenceFactory.create(CatalogService.class));
            case 26:
                return scope.get(null, ClassReferenceFactory.create(MediaExpirationDao.class));
            case 27:
                return scope.get(null, ClassReferenceFactory.create(AppRepository.class));
            case 28:
                return scope.get(null, ClassReferenceFactory.create(MediaRepository.class));
            default:
                // An id of 29, 100 or -1 all land here and resolve NetworkStatus, so an
                // out-of-range id raises no error of its own.
                return scope.get(null, ClassReferenceFactory.create(NetworkStatus.class));
        }
    }
}
