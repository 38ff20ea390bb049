/*
 * Shared base for screens that list the media of one MediaType session. The constructor wraps
 * three dependencies in lazy yg.k_2 holders and derives a paging configuration from the value
 * com.bumptech.glide.c_2.e returns for the application. It then builds the exposed streams:
 * rubricPagedList and refreshAllowed each switch on mediaActiveLive through PagedListMapper, and
 * loadingState combines the catalog and config loading states. PagedListMapper reads and writes
 * displayedItems, pagedItems and itemLiveCache, so those fields are its working state. refresh
 * asks for new catalog data and download statuses only when refreshAllowed currently holds false.
 */
package app.media;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.x_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.flights.FlightListHolder;
import app.imageload.DependencyResolver;
import app.mlkit.logging.MediaStatusUtils;
import j4.MediaType;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.RefreshDownloadStatus;
import app.function.UnaryAction;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


import app.mlkit.logging.t4_2;

public abstract class MediaViewModel extends AndroidViewModel implements fl.c_2 {
    public Bundle savedState;
    public final MediaType session;
    public final UnaryAction itemFlowFactory;
    public final yg.k_2 downloadRepositoryLazy;
    public final yg.k_2 catalogRepositoryLazy;
    public final yg.k_2 uiStateLazy;
    public final int fetchSize;
    public final PagedList.Config pagingConfig;
    public final n0_2 downloads;
    public final LinkedHashMap itemLiveCache;
    public List displayedItems;
    public LiveData pagedItems;
    public final p0_2 rubricPagedList;
    public final p0_2 loadingState;
    public final p0_2 refreshAllowed;

    public MediaViewModel(Application application, MediaType session, p0_2 mediaActiveLive, UnaryAction itemFlowFactory) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.session = session;
        this.itemFlowFactory = itemFlowFactory;
        nl.a_2 scope1 = t4_2.f().b;
        // 4 doubles as the DependencyResolver argument here and as the fetch size kept when the
        // ordinal below is 0 or 4.
        int fetchSize = 4;
        DependencyResolver resolver1 = new DependencyResolver(scope1, 4);
        downloadRepositoryLazy = new yg.k_2(resolver1);
        nl.a_2 scope2 = t4_2.f().b;
        int prefetchDistance = 5;
        DependencyResolver resolver2 = new DependencyResolver(scope2, 5);
        catalogRepositoryLazy = new yg.k_2(resolver2);
        nl.a_2 scope3 = t4_2.f().b;
        DependencyResolver resolver3 = new DependencyResolver(scope3, 6);
        uiStateLazy = new yg.k_2(resolver3);
        int screenClass = com.bumptech.glide.c_2.e(application);
        xb_2.n(screenClass, "<this>");
        // Tracing: a value of 3, 4 or 5 gives page size 3 and keeps prefetch 5; any other value
        // gives page size 4 and prefetch 7.
        int pageSize = (screenClass != 3 && screenClass != 4 && screenClass != 5 ? 0 : 1) != 0 ? 3 : 4;
        int screenClass2 = com.bumptech.glide.c_2.e(application);
        xb_2.n(screenClass2, "<this>");
        if ((screenClass2 != 3 && screenClass2 != 4 && screenClass2 != 5 ? 0 : 1) == 0) {
            prefetchDistance = 7;
        }
        // Ordinal mapping: 0 or 4 keeps 4, 1 gives 6, 2 or 3 gives 3, and any other ordinal throws
        // x_2 out of the constructor.
        int screenOrdinal = s.g_2.e(com.bumptech.glide.c_2.e(application));
        if (screenOrdinal != 0) {
            if (screenOrdinal != 1) {
                if (screenOrdinal != 2 && screenOrdinal != 3) {
                    if (screenOrdinal != 4) {
                        throw new x_2((a.d_2) null);
                    }
                } else {
                    fetchSize = 3;
                }
            } else {
                fetchSize = 6;
            }
        }
        this.fetchSize = fetchSize;
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Placeholders are on, so the paged list reports its full size, with null slots for rows
        // not yet loaded.
        configBuilder.setEnablePlaceholders(true);
        configBuilder.setPageSize(pageSize);
        configBuilder.setPrefetchDistance(prefetchDistance);
        pagingConfig = configBuilder.build();
        // Reading downloads here resolves the download dependency during construction rather than
        // on first use.
        downloads = ((PnrViewModel) downloadRepositoryLazy.getValue()).getDownloads();
        itemLiveCache = new LinkedHashMap<>();
        // Starting with an empty list, and a paged list built from it, means pagedItems is set
        // before any emission. PagedListMapper mode 1 returns this object unchanged while the
        // filtered rubrics equal the empty list.
        EmptyList emptyList = (EmptyList) (displayedItems = EmptyList.INSTANCE);
        LiveData pagedList = new LivePagedListBuilder(new FlightListHolder(emptyList), pagingConfig).build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(Bas\u2026DataSourceConfig).build()");
        pagedItems = pagedList;
        rubricPagedList = ViewUtils.switchMap(mediaActiveLive, new PagedListMapper(this, 1));
        // The Pair keys name each source for MediaStatusUtils.combine, which receives them
        // together with f1_2.O.
        Pair[] sources = new Pair[2];
        LiveData catalogState = ((PressViewModel) catalogRepositoryLazy.getValue()).getLoadingState(session);
        sources[0] = new Pair("catalog", catalogState);
        LiveData configState = ((PnrViewModel) downloadRepositoryLazy.getValue()).getConfigState();
        sources[1] = new Pair("config", configState);
        loadingState = MediaStatusUtils.combine(sources, f1_2.O);
        refreshAllowed = ViewUtils.switchMap(mediaActiveLive, new PagedListMapper(this, 0));
    }

    public final void refresh() {
        // A null value, before refreshAllowed has emitted, skips the refresh just as true does.
        if (Intrinsics.areEqual(refreshAllowed.d(), Boolean.FALSE)) {
            ((PressViewModel) catalogRepositoryLazy.getValue()).fetchMedia(session);
            PnrViewModel value = (PnrViewModel) downloadRepositoryLazy.getValue();
            value.getClass();
            value.launch(new RefreshDownloadStatus(value, null));
        }
    }

    @Override
    public final fl.a_2 getKoin() {
        return t4_2.f();
    }
}
