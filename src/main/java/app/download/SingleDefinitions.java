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
import common.ContinuationInterceptorKey;
import common.RetrofitBuilder;
import coroutine.CombinedContext;
import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;
import coroutine.Element;
import coroutine.EmptyCoroutineContext;
import jvm.ClassReferenceFactory;
import jvm.Lambda;
import parameters.ParametersHolder;
import resolution.Scope;
import app.lazy.Assertions;

/**
 * One lambda class serves many definitions, selected by kind: 0 to 6 build single instances for
 * the scope, and 7 to 13 are two-argument fold steps over context elements.
 */
public final class SingleDefinitions extends Lambda implements BinaryAction {
    public static final SingleDefinitions noteStoreDefinition = new SingleDefinitions(0);
    public static final SingleDefinitions dataStoreDefinition = new SingleDefinitions(1);
    public static final SingleDefinitions acpmApiDefinition = new SingleDefinitions(2);
    public static final SingleDefinitions evdarixCatalogApiDefinition = new SingleDefinitions(3);
    public static final SingleDefinitions evdarixApiDefinition = new SingleDefinitions(4);
    public static final SingleDefinitions evdarixDatabaseDefinition = new SingleDefinitions(5);
    public static final SingleDefinitions evdarixDaoDefinition = new SingleDefinitions(6);
    public static final SingleDefinitions joinNamesAccumulator = new SingleDefinitions(7);
    public static final SingleDefinitions contextFoldDefinition = new SingleDefinitions(8);
    public static final SingleDefinitions contextFoldAltDefinition = new SingleDefinitions(9);
    public static final SingleDefinitions booleanFoldDefinition = new SingleDefinitions(10);
    public static final SingleDefinitions identityFoldDefinition = new SingleDefinitions(11);
    public static final SingleDefinitions nullFoldDefinition = new SingleDefinitions(12);
    public static final SingleDefinitions elementFoldDefinition = new SingleDefinitions(13);
    public final int kind;

    /**
     * Folds one element into the accumulated context: any element with the same key is dropped
     * first, so the new element replaces it rather than duplicating it.
     */
    public final CoroutineContext combineContext(Element element, CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 8:
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext combinedContext;
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the whole context and no wrapper
                // is built.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                // the continuation interceptor is kept as the outermost element
                ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                if (interceptor == null) {
                    combinedContext = new CombinedContext(element, minusKey);
                } else {
                    CoroutineContext minusKey2 = minusKey.minusKey(key);
                    // If only the interceptor was left, the result is interceptor plus element;
                    // otherwise the element is inserted just inside the interceptor.
                    combinedContext = minusKey2 == emptyCoroutineContext ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
                }
                return combinedContext;
            // Kind 9 also reaches this branch through combineContext, so it merges with plus
            // instead of the manual ordering above.
            default:
                return coroutineContext.plus(element);
        }
    }

    /**
     * Dispatches on kind. The first argument is the scope or the fold accumulator, and the second
     * is the parameters or the current element.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope;
        ParametersHolder parametersHolder;
        switch (this.kind) {
            case 0:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The parameters holder is checked but not used by any of these factories.
                Application resolve = ApplicationContextResolver.resolve(scope);
                return new PreferencesHolder(resolve);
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
                Context resolve3 = ApplicationContextResolver.resolve(scope);
                Intrinsics.checkNotNullParameter(resolve3, "application");
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                String string = resolve3.getString(R.string.acpm_base_url);
                Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.string.acpm_base_url)");
                // The same builder call with the same trailing arguments creates each service
                // below; only the interface and base URL string change.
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
                return (EvdarixDatabase) new DatabaseBuilder(application, EvdarixDatabase.class, "NewEvdarixDatabase").build();
            case 6:
                scope = (Scope) obj;
                parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The DAO is taken from the database resolved in the scope, so it never builds a
                // database of its own.
                EvdarixDatabase evdarixDatabase = (EvdarixDatabase) scope.get(null, ClassReferenceFactory.of(EvdarixDatabase.class));
                return evdarixDatabase.getDao();
            case 7:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element texts with ", " and no leading separator: "" then A gives "A", and
                // "A" then B gives "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 8:
                return combineContext((Element) obj2, (CoroutineContext) obj);
            case 9:
                return combineContext((Element) obj2, (CoroutineContext) obj);
            // Kinds 10 to 13 ignore the element. They return the accumulator unchanged, except
            // kind 12, which returns null.
            case 10:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Element element2 = (Element) obj2;
                return Boolean.valueOf(booleanValue);
            case 11:
                Element element3 = (Element) obj2;
                return obj;
            case 12:
                Assertions.consume(obj);
                Element element4 = (Element) obj2;
                return null;
            default:
                kotlinx.coroutines.internal.v_2 threadState = (kotlinx.coroutines.internal.v_2) obj;
                Element element5 = (Element) obj2;
                return threadState;
        }
    }

    /**
     * The arity of 2 matches the two-argument invoke.
     */
    public SingleDefinitions(int kind) {
        super(2);
        this.kind = kind;
    }
}
