/*
 * Resolves one dependency from a Koin scope each time it is invoked, and the kind fixed at
 * construction chooses which class to request. Each case asks the scope for that class with no
 * qualifier. What comes back, and whether it is shared, depends on how the class is declared in
 * the scope's modules.
 */
package app.download;

import app.analytics.AnalyticsTracker;

import app.evdarix.api.CatalogService;
import app.evdarix.api.TicketCategoryService;
import app.evdarix.api.UrlFetchService;

import com.tornetec.android.internalapis.afkl.user.UserClient;
import com.tornetec.android.evdarix.data.EvdarixDatabase;

import app.config.RemoteConfigInitializer;

import app.data.AppRepository;
import app.data.MediaRepository;

import app.function.NoArgAction;

import lambdas.ClassReferenceFactory;
import lambdas.Lambda;

import app.json.JsonParser;

import scope.KoinScope;

public final class ServiceLocatorLambda extends Lambda implements NoArgAction {
    public final int kind;
    public final KoinScope scope;

    public ServiceLocatorLambda(KoinScope koinScope, int i) {
        super(0);
        // Kinds 0 to 14 map to fixed classes; negative kinds and kinds above 14 fall to the
        // default and resolve the same class as kind 0.
        this.kind = i;
        this.scope = koinScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KoinScope koinScope = this.scope;
        switch (i) {
            case 0:
                // getOrCreateKotlinClass turns the Java class into the KClass key Koin looks up. A
                // missing definition makes get throw rather than return null.
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(AnalyticsTracker.class));
            case 1:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(database.DatabaseRef.class));
            case 2:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(AppRepository.class));
            case 3:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(MediaRepository.class));
            case 4:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(JsonParser.class));
            case 5:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(RemoteConfigInitializer.class));
            case 6:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(UserClient.class));
            case 7:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(PressViewModel.class));
            case 8:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(MediaExpirationManager.class));
            case 9:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(UrlFetchService.class));
            case 10:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(CatalogService.class));
            case 11:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(TicketCategoryService.class));
            case 12:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(EvdarixDatabase.class));
            // Kinds 13 and 3 request the same class, as do 14 and 2, so each pair returns whatever
            // the scope holds for that class.
            case 13:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(MediaRepository.class));
            case 14:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(AppRepository.class));
            default:
                return koinScope.get(null, ClassReferenceFactory.getOrCreateKotlinClass(AnalyticsTracker.class));
        }
    }
}
