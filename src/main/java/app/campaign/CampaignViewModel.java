/*
 * Sets up, through the Koin container returned by FlowKt.koinApp, three dependency holders with
 * resolver indexes 7, 8 and 9, builds a paging config whose page size depends on an ordinal taken
 * from the application, and keeps an empty session LiveData. CampaignDeleteAction variant 0
 * collects sessionLiveData, and CampaignSyncAction variant 0 reads mediaRepository$delegate.
 */
package app.campaign;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.q0_2;
import androidx.paging.PagedList;

import app.imageload.DependencyResolver;
import app.mlkit.logging.FlowKt;
import app.mlkit.logging.Intrinsics;
import app.util.StringBuilders;

import yg.k_2;

public final class CampaignViewModel extends AndroidViewModel implements fl.c_2 {

    public final k_2 requestOptions$delegate;

    public final k_2 service$delegate;

    public final k_2 mediaRepository$delegate;

    public final PagedList.Config config;

    public final q0_2 sessionLiveData;

    public CampaignViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        nl.a_2 v0 = FlowKt.koinApp().b;
        // Each resolver gets the same container field b and differs only by its index.
        this.requestOptions$delegate = new k_2(new DependencyResolver(v0, 7));
        nl.a_2 v02 = FlowKt.koinApp().b;
        this.service$delegate = new k_2(new DependencyResolver(v02, 8));
        nl.a_2 v03 = FlowKt.koinApp().b;
        this.mediaRepository$delegate = new k_2(new DependencyResolver(v03, 9));
        PagedList.Config.Builder requestOptions = new PagedList.Config.Builder();
        // Placeholders are on, so the config allows unloaded items to be shown as placeholders.
        requestOptions.setEnablePlaceholders(true);
        // Despite its name, this value is only used as the page size.
        int columnCount;
        // The ordinal decides the page size: 0 gives 15, 1 gives 24, 2
        // gives 6, 3 or 4 give 8, and any other ordinal gives 3.
        switch (StringBuilders.ordinal(com.bumptech.glide.c_2.e(application))) {
            case 0:
                columnCount = 15;
                break;
            case 1:
                columnCount = 24;
                break;
            case 2:
                columnCount = 6;
                break;
            case 3:
            case 4:
                columnCount = 8;
                break;
            default:
                columnCount = 3;
                break;
        }
        requestOptions.setPageSize(columnCount);
        this.config = requestOptions.build();
        // Starts with no value, so nothing reaches a collector until a session is set.
        this.sessionLiveData = new q0_2();
    }

    /**
     * Returns the same container that the constructor uses for all three resolvers.
     */
    @Override
    public final fl.a_2 getKoin() {
        return FlowKt.koinApp();
    }
}
