/*
 * Provides factories for seven dependency-injection singletons. Each static instance fixes a kind,
 * and invoke, called with the resolving Scope and a ParametersHolder, switches on that kind to
 * build one object. Kinds 0 and 1 wrap the application resolved from the scope. Kinds 2 to 4 build
 * service clients from a RetrofitBuilder and a base URL string resource, and kind 5 builds the
 * database named NewEvdarixDatabase. Kind 6 gets that database back from the scope and returns its
 * ticket DAO, so it depends on an EvdarixDatabase binding being registered.
 */
package app.download;

import android.app.Application;
import android.content.Context;

import com.tornetec.android.afpress.R;
import com.tornetec.android.evdarix.data.EvdarixDatabase;

import app.db.live.DatabaseBuilder;
import app.function.BinaryAction;
import app.evdarix.actions.EvdarixMediaProvider;
import app.evdarix.api.CatalogService;
import app.evdarix.api.TicketCategoryService;
import app.evdarix.api.UrlFetchService;
import app.mlkit.logging.ApplicationContextResolver;
import app.mlkit.logging.Intrinsics;
import common.RetrofitBuilder;
import jvm.ClassReferenceFactory;
import jvm.Lambda;
import org.koin.core.parameter.ParametersHolder;
import resolution.Scope;

/**
 * One lambda class serves many definitions, selected by kind: 0 to 6 build single instances for
 * the scope. (Kinds 7 to 13, the coroutine context's fold steps of the Kotlin and coroutines
 * libraries, are left out: the build uses the libraries' own.)
 */
public final class SingleDefinitions extends Lambda implements BinaryAction {
    /**
     * Each definition is one shared stateless instance; only its kind decides what invoke builds.
     */
    public static final SingleDefinitions noteStoreDefinition = new SingleDefinitions(0);
    public static final SingleDefinitions dataStoreDefinition = new SingleDefinitions(1);
    public static final SingleDefinitions acpmApiDefinition = new SingleDefinitions(2);
    public static final SingleDefinitions evdarixCatalogApiDefinition = new SingleDefinitions(3);
    public static final SingleDefinitions evdarixApiDefinition = new SingleDefinitions(4);
    public static final SingleDefinitions evdarixDatabaseDefinition = new SingleDefinitions(5);
    public static final SingleDefinitions evdarixDaoDefinition = new SingleDefinitions(6);
    /**
     * Selects the branch in invoke; any value outside 0 to 6 makes invoke throw.
     */
    public final int kind;

    /** The names the module definitions (MappingFunction) use. */
    public static final SingleDefinitions LANGUAGE_PREFERENCES = noteStoreDefinition;
    public static final SingleDefinitions EVDARIX_MEDIA_PROVIDER = dataStoreDefinition;
    public static final SingleDefinitions URL_FETCH_SERVICE = acpmApiDefinition;
    public static final SingleDefinitions CATALOG_SERVICE = evdarixCatalogApiDefinition;
    public static final SingleDefinitions TICKET_CATEGORY_SERVICE = evdarixApiDefinition;
    public static final SingleDefinitions EVDARIX_DATABASE = evdarixDatabaseDefinition;
    /**
     * OPTIONS refers to the kind-6 definition, which returns the database's ticket DAO.
     */
    public static final SingleDefinitions OPTIONS = evdarixDaoDefinition;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope;
        ParametersHolder parametersHolder;
        switch (this.kind) {
            case 0:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                // Both arguments are checked for null in every branch, but no branch reads the
                // parameters holder after the check.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The Application comes from the scope on each call and is passed straight into
                // the new LanguagePreferences.
                Application resolve = ApplicationContextResolver.resolve(scope);
                return new LanguagePreferences(resolve);
            case 1:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Application resolve2 = ApplicationContextResolver.resolve(scope);
                return new EvdarixMediaProvider(resolve2);
            case 2:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Kinds 2 to 4 differ only in the base URL resource they read and the service
                // interface they request.
                Context resolve3 = ApplicationContextResolver.resolve(scope);
                Intrinsics.checkNotNullParameter(resolve3, "application");
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                String string = resolve3.getString(R.string.acpm_base_url);
                Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.string.acpm_base_url)");
                // The builder, the interface class, the base URL, the fixed 30L and two nulls are
                // passed to c_2.c unchanged, and the result is cast to UrlFetchService.
                return (UrlFetchService) com.bumptech.glide.c_2.c(retrofitBuilder, UrlFetchService.class, string, 30L, null, null);
            case 3:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context resolve4 = ApplicationContextResolver.resolve(scope);
                Intrinsics.checkNotNullParameter(resolve4, "application");
                RetrofitBuilder retrofitBuilder2 = new RetrofitBuilder();
                String string2 = resolve4.getString(R.string.evdarix_base_catalog_url);
                Intrinsics.checkNotNullExpressionValue(string2, "application.getString(R.…ilibris_base_catalog_url)");
                return (CatalogService) com.bumptech.glide.c_2.c(retrofitBuilder2, CatalogService.class, string2, 30L, null, null);
            case 4:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context resolve5 = ApplicationContextResolver.resolve(scope);
                Intrinsics.checkNotNullParameter(resolve5, "application");
                RetrofitBuilder retrofitBuilder3 = new RetrofitBuilder();
                String string3 = resolve5.getString(R.string.evdarix_base_url);
                Intrinsics.checkNotNullExpressionValue(string3, "application.getString(R.string.evdarix_base_url)");
                return (TicketCategoryService) com.bumptech.glide.c_2.c(retrofitBuilder3, TicketCategoryService.class, string3, 30L, null, null);
            case 5:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Application application = ApplicationContextResolver.resolve(scope);
                // A new builder and database are created on each call, always under the fixed
                // database name NewEvdarixDatabase.
                return (EvdarixDatabase) new DatabaseBuilder(application, EvdarixDatabase.class, "NewEvdarixDatabase").build();
            case 6:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Looks up EvdarixDatabase by class in the same scope, with null as the first
                // argument, so a binding such as kind 5 must be available before this runs.
                EvdarixDatabase evdarixDatabase = (EvdarixDatabase) scope.get(null, ClassReferenceFactory.of(EvdarixDatabase.class));
                return evdarixDatabase.ticketDao();
            default:
                // Runs only for an instance built with a kind outside 0 to 6, because the
                // constructor does not check the value.
                throw new IllegalStateException("no definition of kind " + this.kind);
        }
    }

    public SingleDefinitions(int kind) {
        // The 2 passed to Lambda is the arity and matches the two-argument invoke.
        super(2);
        this.kind = kind;
    }
}
