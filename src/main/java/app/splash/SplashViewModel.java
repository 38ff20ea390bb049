/*
 * View model for the splash screen; its collaborators come from the global Koin context through
 * providers built with DependencyResolver indexes 12 to 16. The constructor reads the network
 * status for resultLiveData and derives loadingLiveData from the session's loading state. It then
 * merges stored PNRs, stored users and that loading state into stateMap, which isReady shares.
 * Other classes in this package reach the session through getSession and the error presenter
 * through authProvider.
 */
package app.splash;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.data.AppRepository;
import app.mlkit.logging.FlowKt.KoinApp;
import app.di2.KoinComponent;
import app.download.NetworkStatus;
import app.download.PnrViewModel;
import app.imageload.DependencyResolver;
import app.mlkit.logging.CursorUtils;
import app.mlkit.logging.Intrinsics;
import core.ArticleAdapterLazy;
import core.RectHighlight;

public final class SplashViewModel extends AndroidViewModel implements KoinComponent {

    public final ArticleAdapterLazy sessionProvider;

    public final ArticleAdapterLazy authProvider;

    public final ArticleAdapterLazy storeProvider;

    public final ArticleAdapterLazy repositoryProvider;

    public final q0_2 resultLiveData;

    public final q0_2 loadingLiveData;

    public final p0_2 stateMap;

    /**
     * True once the splash screen may give way to the main screen: stateMap, a booking or a user
     * stored and no request running. The splash activity observes it through getSplashEvent()
     * (DispatchLambda kind 4) and stops observing on true (m_2 kind 16).
     */
    public final q0_2 isReady;

    public SplashViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The network provider is kept only in a local variable. Only its isOnline value survives
        // construction, read a few lines below.
        ArticleAdapterLazy networkProvider = new ArticleAdapterLazy(new DependencyResolver(app.mlkit.logging.FlowKt.koin().context, 12));
        this.sessionProvider = new ArticleAdapterLazy(new DependencyResolver(app.mlkit.logging.FlowKt.koin().context, 13));
        this.authProvider = new ArticleAdapterLazy(new DependencyResolver(app.mlkit.logging.FlowKt.koin().context, 14));
        this.storeProvider = new ArticleAdapterLazy(new DependencyResolver(app.mlkit.logging.FlowKt.koin().context, 15));
        this.repositoryProvider = new ArticleAdapterLazy(new DependencyResolver(app.mlkit.logging.FlowKt.koin().context, 16));
        this.resultLiveData = ((NetworkStatus) networkProvider.getValue()).isOnline;
        // Mapping the session's loading state with MappingFunction.ARG29 calls getSession(), so
        // the session provider is read during construction.
        this.loadingLiveData = app.ui.util.ViewUtils.map(getSession().loading, app.flights.MappingFunction.ARG29);
        // The three sources are keyed "pnr", "user" and "isLoading" and merged by
        // CursorUtils.combine with f1_2.U. storeProvider is read twice here, once for each stored
        // collection.
        this.stateMap = CursorUtils.combine(new RectHighlight[]{
            new RectHighlight("pnr", ((AppRepository) this.storeProvider.getValue()).observePnrs()),
            new RectHighlight("user", ((AppRepository) this.storeProvider.getValue()).observeUsers()),
            new RectHighlight("isLoading", this.loadingLiveData)}, f1_2.U);
        // isReady is the same object as stateMap, not a copy, so observers of either see identical
        // updates.
        this.isReady = this.stateMap;
    }

    /** The splash screen's readiness, as DispatchLambda kind 4 observes it. */
    public final q0_2 getSplashEvent() {
        return this.isReady;
    }

    public final PnrViewModel getSession() {
        return (PnrViewModel) this.sessionProvider.getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // This returns the Koin instance from the same FlowKt.koin() holder the constructor's
        // resolvers draw their context from.
        return app.mlkit.logging.FlowKt.koin().koin;
    }
}
