/*
 * Builds five lazy lookups, each a ServiceLocatorProvider over the global Koin scope with its own
 * number from 22 to 26. The ones for 24, 25 and 26 are resolved in the constructor to fill
 * dispatcher, uiState and lifecycleState. sessionLazy and configLazy resolve only on their first
 * getValue, through getSession or by direct field access.
 */
package app.ui3;

import android.app.Application;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import core.ArticleAdapterLazy;
import app.data.AppRepository;
import app.data.MediaRepository;
import app.mlkit.logging.FlowKt.KoinApp;
import app.di2.KoinComponent;
import app.download.NetworkStatus;
import app.download.PnrViewModel;
import app.handlers.ServiceLocatorProvider;
import app.mlkit.logging.FlowKt;
import app.mlkit.logging.Intrinsics;
import app.scope.KoinScope;
import app.ui.util.ViewUtils;

import j4.MediaType;

import util.DateConverter;

public final class MainViewModel extends androidx.lifecycle.a_2 implements KoinComponent {
    public final ArticleAdapterLazy configLazy;
    public final q0_2 dispatcher;
    public final androidx.lifecycle.LiveData lifecycleState;
    public final q0_2 pendingState;
    public final ArticleAdapterLazy sessionLazy;
    public final p0_2 uiState;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterNotNull(application, "application");
        KoinApp koinApp = FlowKt.getKoin();
        KoinScope scope = koinApp.context;
        ServiceLocatorProvider serviceLocatorProvider = new ServiceLocatorProvider(scope, 22);
        this.sessionLazy = new ArticleAdapterLazy(serviceLocatorProvider);
        KoinApp koinApp2 = FlowKt.getKoin();
        KoinScope scope2 = koinApp2.context;
        ServiceLocatorProvider serviceLocatorProvider2 = new ServiceLocatorProvider(scope2, 23);
        this.configLazy = new ArticleAdapterLazy(serviceLocatorProvider2);
        KoinApp koinApp3 = FlowKt.getKoin();
        KoinScope scope3 = koinApp3.context;
        ServiceLocatorProvider serviceLocatorProvider3 = new ServiceLocatorProvider(scope3, 24);
        ArticleAdapterLazy lazy = new ArticleAdapterLazy(serviceLocatorProvider3);
        KoinApp koinApp4 = FlowKt.getKoin();
        KoinScope scope4 = koinApp4.context;
        ServiceLocatorProvider serviceLocatorProvider4 = new ServiceLocatorProvider(scope4, 25);
        ArticleAdapterLazy lazy2 = new ArticleAdapterLazy(serviceLocatorProvider4);
        KoinApp koinApp5 = FlowKt.getKoin();
        KoinScope scope5 = koinApp5.context;
        ServiceLocatorProvider serviceLocatorProvider5 = new ServiceLocatorProvider(scope5, 26);
        ArticleAdapterLazy lazy3 = new ArticleAdapterLazy(serviceLocatorProvider5);
        // pendingState is created with the no-argument constructor and is given nothing in this
        // constructor.
        q0_2 pending = new q0_2();
        this.pendingState = pending;
        // dispatcher holds the isOnline member of the NetworkStatus from provider 24, not the
        // NetworkStatus itself.
        this.dispatcher = ((NetworkStatus) lazy.getValue()).isOnline;
        // Observes media of any type whose download is under way (queued to unpacking).
        this.uiState = ViewUtils.asLiveData(((MediaRepository) lazy2.getValue()).observeMedia(MediaType.ANY, null, null, null, null, DateConverter.ongoingStatuses(), null, null), f1_2.N);
        // lifecycleState is whatever observeConfig returns on the AppRepository from provider 26.
        this.lifecycleState = ((AppRepository) lazy3.getValue()).observeConfig();
    }

    public final PnrViewModel getSession() {
        // The first call resolves provider 22 and casts its result to PnrViewModel; a different
        // type there fails with ClassCastException.
        return (PnrViewModel) this.sessionLazy.getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return FlowKt.getKoin().koin;
    }
}
