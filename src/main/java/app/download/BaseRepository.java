/*
 * Base class for repositories that share four dependencies from the global Koin root scope and one
 * coroutine scope. Each dependency sits behind an ArticleAdapterLazy over a ClientFactory with its
 * own index, and getSettings and getStore expose two of them. launchSync wraps a BinaryAction in
 * an ErrorHandlingCoroutine and starts it in the shared scope. That scope combines the IO
 * dispatcher with the job created here.
 */
package app.download;

import coroutines.AppDispatchers;
import coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import factories.ClientFactory;

import app.function.BinaryAction;

import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.CoroutineResult;
import app.mlkit.logging.FlowKt;
import helpers.KotlinIntrinsics;

import app.di2.KoinComponent;
import koin.KoinContainer;

import kotlinx.coroutines.internal.ContextScope;

import jobs.JobFactory;

import scope.KoinScope;

import stdlib.ArticleAdapterLazy;

public abstract class BaseRepository implements KoinComponent {
    public final ArticleAdapterLazy settings$delegate;
    public final ArticleAdapterLazy cacheLazy;
    public final ArticleAdapterLazy apiLazy;
    public final ArticleAdapterLazy clientLazy;
    public final CoroutineContext dispatcher;
    public final ContextScope scope;

    public BaseRepository() {
        KoinScope rootScope1 = FlowKt.globalKoin().rootScope;
        ClientFactory factory1 = new ClientFactory(rootScope1, 2);
        this.settings$delegate = new ArticleAdapterLazy(factory1);
        KoinScope rootScope2 = FlowKt.globalKoin().rootScope;
        ClientFactory factory2 = new ClientFactory(rootScope2, 3);
        this.cacheLazy = new ArticleAdapterLazy(factory2);
        KoinScope rootScope3 = FlowKt.globalKoin().rootScope;
        ClientFactory factory3 = new ClientFactory(rootScope3, 4);
        this.apiLazy = new ArticleAdapterLazy(factory3);
        KoinScope rootScope4 = FlowKt.globalKoin().rootScope;
        ClientFactory factory4 = new ClientFactory(rootScope4, 5);
        this.clientLazy = new ArticleAdapterLazy(factory4);
        // The job from supervisorJob is combined with the IO dispatcher below, so every coroutine
        // that launchSync starts is a child of this one job.
        this.dispatcher = JobFactory.supervisorJob();
        kotlinx.coroutines.scheduling.c_2 ioDispatcher = AppDispatchers.ioDispatcher;
        ioDispatcher.getClass();
        this.scope = KotlinIntrinsics.createScope(CoroutineResult.plus(ioDispatcher, this.dispatcher));
    }

    public final AppErrorPresenter getSettings() {
        return (AppErrorPresenter) this.settings$delegate.getValue();
    }

    public final WarningViewModel getStore() {
        return (WarningViewModel) this.apiLazy.getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return FlowKt.globalKoin().koin;
    }

    /**
     * Returns the started Job so the caller can join or cancel it. The coroutine receives this
     * repository together with the action.
     */
    public final Job launchSync(BinaryAction binaryAction) {
        ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(binaryAction, this, null);
        return CoroutineLauncher.launch(this.scope, null, 0, coroutine, 3);
    }
}
