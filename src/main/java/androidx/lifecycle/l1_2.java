/*
 * Packs many one-argument callbacks into one type: the constructor fixes lambdaId and two captured
 * values, target and argument, whose runtime types depend on the id and are recovered by casts in
 * each branch. invoke is the entry point: it sends ids 0 and 1 to accept, ids 2, 5, 6, 7, 11 and
 * 12 to onClick, and ids 3, 4, 8, 9 and 10 to mapMedias. It handles ids 13 and 23 itself and
 * passes any other input to a.d_2.A before throwing. mapMedias builds LiveData of paged media
 * lists, filtered by the session's settings for some ids, while the onClick ids toggle selections,
 * skip login, drive a podcast download or forward card clicks. A mismatch between an id and its
 * captured types only shows up as a ClassCastException when the callback runs.
 */
package androidx.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornetec.android.afpress.ui.account.LanguagesActivity;
import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.main.MainActivity;
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity;
import com.evdarix.onereader.feature.zoom.RalvaVelView;

import app.restore.SongsAdapter;
import app.analytics.AnalyticsTracker;
import cards.MediaCardAdapter;
import j4.MediaType;
import app.media.MediaAdapter;
import app.ui.proxy.SelectionUtils;
import app.restore.SelectableViewHolder;
import account.LanguagesAdapter;
import app.episode.MediaItem;
import paging.MediaDataSourceFactory;
import app.rubric.WarningRequest;
import app.data.MediaRepository;
import app.campaign.CampaignViewModel;
import selection.SelectionExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;

/**
 * Single-argument lambdas merged into one class; {@code lambdaId} selects the body that runs.
 */
public final class l1_2 extends kh.k_2 implements jh.b_2 {
    /**
     * Fixed at construction. mapMedias, onClick, accept and invoke all switch on it, so an
     * instance always runs the same branch.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId, for example a Session for id 4, a Boolean snapshot for ids 2
     * and 5, or a LoginActivity for id 6.
     */
    public final Object target;
    /**
     * Its type also depends on lambdaId, for example a MediaViewModel for id 4, a
     * LanguagesActivity for id 2, or a MediaType in the default branch of mapMedias.
     */
    public final Object argument;

    public l1_2(int lambdaId, Object target, Object argument) {
        super(1);
        this.lambdaId = lambdaId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Turns a media list into LiveData of a paged list. Ids 4 and 9 first drop the types the
     * session's Config disables, id 8 sizes the first load from what is already cached for a
     * Rubric, and the default branch collects a session flow.
     */
    public final LiveData mapMedias(List list) {
        List filtered = list;
        MediaType video = MediaType.VIDEO;
        MediaType podcast = MediaType.PODCAST;
        MediaType magazine = MediaType.MAGAZINE;
        MediaType newspaper = MediaType.NEWSPAPER;
        // Fields are copied to locals once, and each branch casts target and argument to the types
        // its id was built with.
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            // Id 3 (a catalogue filter's copy; CatalogViewModel and its MediaFilter exist nowhere and
            // nothing creates id 3) is left out.
            case 4:
                {
                    l8_2.k(list, "medias");
                    app.booking.Session provider = (app.booking.Session) target;
                    app.booking.Config settings = provider.config;
                    // A null Config keeps every media, because each filter runs only when a Config
                    // is present and its flag is false.
                    if (settings != null && !settings.isPressEnable) {
                        Iterable iterable = (Iterable) list;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            MediaItem media = (MediaItem) item;
                            if (media.getType() != newspaper && media.getType() != magazine) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    // Press, then podcast, then video each filter the previous step's output. The
                    // three steps drop disjoint type sets, so their order does not change the
                    // result: with isPressEnable and isVideoEnable false, [newspaper, podcast,
                    // video] becomes [podcast].
                    app.booking.Config currentSettings = provider.config;
                    if (currentSettings != null && !currentSettings.isPodcastEnable) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((MediaItem) item).getType() != podcast) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    if (currentSettings != null && !currentSettings.isVideoEnable) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((MediaItem) item).getType() != video) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    // Page settings come from the MediaViewModel captured as argument, and with no
                    // key, callback or executor set the builder uses its library defaults.
                    return new androidx.paging.LivePagedListBuilder(new MediaDataSourceFactory(filtered),
                            ((app.media.MediaViewModel) argument).pagingConfig).build();
                }
            case 8:
                {
                    l8_2.k(list, "medias");
                    app.media.MediaViewModel viewModel = (app.media.MediaViewModel) target;
                    // Looks up the LiveData already built for this Rubric in the view model's
                    // cache; a missing entry or an empty value leaves currentList null.
                    LiveData existing = (LiveData) viewModel.itemLiveCache.get((app.episode.Rubric) argument);
                    androidx.paging.PagedList currentList = existing != null ? (androidx.paging.PagedList) existing.getValue() : null;
                    int pageSize = viewModel.pagingConfig.pageSize;
                    // When a list is already shown, the first load asks for 1000 items instead of
                    // one page, so a rebuild can bring back up to that many at once. For example,
                    // pageSize 20 gives a hint of 1000 with a cached list and 20 without one.
                    int initialLoadSize = currentList != null ? 1000 : pageSize;
                    androidx.paging.PagedList.Config.Builder configBuilder = new androidx.paging.PagedList.Config.Builder();
                    configBuilder.setEnablePlaceholders(true);
                    configBuilder.setPageSize(pageSize);
                    configBuilder.setInitialLoadSizeHint(initialLoadSize);
                    androidx.paging.PagedList.Config config = configBuilder.build();
                    // Unlike ids 4 and 9, the list reaches the data source factory unfiltered.
                    MediaDataSourceFactory factory = new MediaDataSourceFactory(list);
                    java.util.concurrent.Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
                    androidx.paging.LivePagedListBuilder builder = new androidx.paging.LivePagedListBuilder(factory, config);
                    builder.setInitialLoadKey(null);
                    builder.setBoundaryCallback(null);
                    // Fetches run on the shared IO thread pool from ArchTaskExecutor rather than
                    // on the main thread.
                    builder.setFetchExecutor(ioExecutor);
                    LiveData pagedList = builder.build();
                    l8_2.g(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");
                    return pagedList;
                }
            case 9:
                {
                    // Does the same filtering as id 4 with the target Session's Config, but the
                    // paging config comes from the CampaignViewModel captured as argument.
                    l8_2.k(list, "medias");
                    app.booking.Session provider = (app.booking.Session) target;
                    app.booking.Config settings = provider.config;
                    if (settings != null && !settings.isPressEnable) {
                        Iterable iterable = (Iterable) list;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            MediaItem media = (MediaItem) item;
                            if (media.getType() != magazine && media.getType() != newspaper) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    app.booking.Config currentSettings = provider.config;
                    if (currentSettings != null && !currentSettings.isPodcastEnable) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((MediaItem) item).getType() != podcast) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    if (currentSettings != null && !currentSettings.isVideoEnable) {
                        Iterable iterable = (Iterable) filtered;
                        ArrayList kept = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((MediaItem) item).getType() != video) {
                                kept.add(item);
                            }
                        }
                        filtered = kept;
                    }
                    return new androidx.paging.LivePagedListBuilder(new MediaDataSourceFactory(filtered),
                            ((CampaignViewModel) argument).config).build();
                }
            default:
                {
                    // This runs for id 10 (the search screen) and any id without its own case: for each
                    // session, the medias of the type and languages that match the typed query.
                    CampaignViewModel viewModel = (CampaignViewModel) target;
                    // Passes the session flow of the PnrViewModel returned by
                    // requestOptions$delegate to ViewUtils.collectFlow, together with a
                    // CampaignDeleteAction built from id 0, the view model, the MediaType argument
                    // and the list, and returns what collectFlow gives back.
                    return app.ui.util.ViewUtils.collectFlow(((app.download.PnrViewModel) viewModel.requestOptions$delegate.getValue()).sessionState.getSession(),
                            new app.campaign.CampaignDeleteAction(0, viewModel, (MediaType) argument, list));
                }
        }
    }

    /**
     * Click bodies: each one first passes the view to l8_2.k under the name it, then acts on its
     * captured values.
     */
    public final void onClick(View view) {
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 2:
                {
                    l8_2.k(view, "it");
                    // The Boolean was captured when the listener was built, so the toggle follows
                    // that snapshot rather than the adapter's state at click time.
                    Boolean allSelected = (Boolean) target;
                    l8_2.j(allSelected, "areAllSelected");
                    boolean areAllSelected = allSelected;
                    LanguagesActivity activity = (LanguagesActivity) argument;
                    if (areAllSelected) {
                        LanguagesAdapter adapter = activity.adapter;
                        // With a null adapter, l8_2.M gets the field name, and if it returns,
                        // throw null raises a NullPointerException, so the click fails instead of
                        // doing nothing.
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        // Deselection passes false to the select-all holder and a new empty list
                        // to the selected items, in that order.
                        adapter.getSelectAll().l(Boolean.FALSE);
                        adapter.getSelectedItems().l(new ArrayList<>());
                    } else {
                        SongsAdapter adapter = activity.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        SelectionExtensions.selectAll(adapter);
                    }
                    return;
                }
            case 5:
                {
                    l8_2.k(view, "it");
                    Boolean allSelected = (Boolean) target;
                    l8_2.j(allSelected, "areAllSelected");
                    boolean areAllSelected = allSelected;
                    KioskFragment fragment = (KioskFragment) argument;
                    // The kiosk's select-all request as SelectionObserver mode 1 handles it: all
                    // selected clears the selection, otherwise every media is selected.
                    if (areAllSelected) {
                        MediaAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        // Clearing mirrors id 2: false goes to the all-selected holder, then a new
                        // empty list to the selection.
                        adapter.getAllSelected().l(Boolean.FALSE);
                        adapter.getSelection().l(new ArrayList<>());
                    } else {
                        MediaAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            l8_2.M("adapter");
                            throw null;
                        }
                        SelectionUtils.selectAll(adapter);
                    }
                    return;
                }
            case 6:
                {
                    l8_2.k(view, "it");
                    LoginActivity activity = (LoginActivity) target;
                    // MainActivity is started only when login was opened from the splash screen,
                    // with refreshSession false and the kiosk flag captured as argument; in every
                    // case the activity then finishes.
                    if (activity.isFromSplash) {
                        yg.g_2[] extras = new yg.g_2[2];
                        Boolean refreshSession = Boolean.FALSE;
                        extras[0] = new yg.g_2("refreshSession", refreshSession);
                        Boolean kiosk = (Boolean) argument;
                        extras[1] = new yg.g_2("kiosk", kiosk);
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtras(h9.a_2.a(Arrays.copyOf(extras, 2)));
                        yj.v_2.t(activity, intent);
                    }
                    // The skip is logged as a login, skip, skip event whether or not MainActivity
                    // was started, and before finish is called.
                    AnalyticsTracker tracker = (AnalyticsTracker) activity.tracker.getValue();
                    Bundle bundle = AnalyticsTracker.buildEventBundle("login", "skip", "skip");
                    tracker.logger.logEvent(bundle, "trackevent");
                    activity.finish();
                    return;
                }
            case 7:
                {
                    l8_2.k(view, "it");
                    MediaItem media = (MediaItem) target;
                    // Branches on the download status's ordinal: 0 starts a download, 6 logs a
                    // read and calls watch, and any other value, for example 3, cancels the
                    // download.
                    int ordinal = media.getDownloadStatus().ordinal();
                    PodcastDetailActivity activity = (PodcastDetailActivity) argument;
                    if (ordinal != 0) {
                        if (ordinal != 6) {
                            activity.getViewModel().cancelDownload();
                        } else {
                            ((AnalyticsTracker) activity.tracker.getValue()).trackMedia(media.getType(), "read");
                            activity.getViewModel().watch(new WarningRequest(activity));
                        }
                    } else {
                        // The originalScreen extra from the intent goes with the request;
                        // getStringExtra gives null when the extra is absent.
                        activity.getViewModel().startDownload(activity.getIntent().getStringExtra("originalScreen"));
                    }
                    return;
                }
            case 11:
                {
                    l8_2.k(view, "it");
                    SelectableViewHolder handler = (SelectableViewHolder) target;
                    l8_2.k(argument, "item");
                    SelectableViewHolder holder = handler;
                    // The owner's longClickListener is the callback invoked here, and when it is
                    // null the click does nothing.
                    kotlin.jvm.functions.Function2 onItemClick = holder.owner.longClickListener;
                    if (onItemClick != null) {
                        // binding.e, which the l8_2.j call labels binding.root, is passed as the
                        // second argument with the item.
                        View root = holder.binding.e;
                        l8_2.j(root, "binding.root");
                        onItemClick.invoke(argument, root);
                    }
                    return;
                }
            default:
                {
                    l8_2.k(view, "it");
                    // Covers id 12 and any other id without a case: the card adapter's
                    // onMediaClick, if set, receives the captured MediaItem.
                    jh.b_2 onMediaClick = ((MediaCardAdapter) target).onMediaClick;
                    if (onMediaClick != null) {
                        onMediaClick.invoke((MediaItem) argument);
                    }
                    return;
                }
        }
    }

    /**
     * Observer bodies that pass a value on to the p0_2 held as target.
     */
    public final void accept(Object value) {
        int lambdaId = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 0:
                {
                    p0_2 output = (p0_2) target;
                    Object current = output.d();
                    kh.r_2 firstTime = (kh.r_2) argument;
                    // Forwards the value only when it differs from the current one, or on the first change.
                    if (firstTime.s || current == null && value != null || current != null && !l8_2.d(current, value)) {
                        firstTime.s = false;
                        output.l(value);
                    }
                    return;
                }
            default:
                ((p0_2) target).l(((jh.b_2) argument).invoke(value));
                return;
        }
    }

    /**
     * Entry point for jh.b_2 callers. Bodies with no result of their own return yg.n_2.a, while
     * the mapMedias ids return its LiveData.
     */
    @Override
    public final Object invoke(Object input) {
        yg.n_2 unit = yg.n_2.a;
        int lambdaId = this.lambdaId;
        Object result = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (lambdaId) {
            case 0:
                accept(input);
                return unit;
            case 1:
                accept(input);
                return unit;
            case 2:
                onClick((View) input);
                return unit;
            case 3:
                return mapMedias((List) input);
            case 4:
                return mapMedias((List) input);
            case 5:
                onClick((View) input);
                return unit;
            case 6:
                onClick((View) input);
                return unit;
            case 7:
                onClick((View) input);
                return unit;
            case 8:
                return mapMedias((List) input);
            case 9:
                return mapMedias((List) input);
            case 10:
                return mapMedias((List) input);
            case 11:
                onClick((View) input);
                return unit;
            case 12:
                onClick((View) input);
                return unit;
            case 13:
                {
                    // Scales the input by 100 and truncates it into y on the target, for example
                    // 0.456 gives 45, then asks the RalvaVelView to redraw; postInvalidate may be
                    // called off the UI thread.
                    float floatValue = ((Number) input).floatValue();
                    ((qg.b_2) target).y = (int) (100 * floatValue);
                    ((RalvaVelView) argument).postInvalidate();
                    return unit;
                }
            case 23:
                {
                    // The search provider's answer to the query (SearchViewModel.search): its
                    // matches, or a failure when it gives none.
                    com.evdarix.onereader.feature.search.model.SearchResponse response = (com.evdarix.onereader.feature.search.model.SearchResponse) input;
                    ((app.search.SearchViewModel) target).searchInput.i(response == null
                            ? new app.search.SearchFailed((String) argument)
                            : new app.search.SearchResults((String) argument, response.getItems()));
                    return unit;
                }
            // Ids 14 to 22 were kotlin-reflect's and kotlinx.coroutines' own lambdas (library copies):
            // they are left out and fall to default.
            default:
                // Any other id hands the input to a.d_2.A, and if that call returns, throw null
                // raises a NullPointerException.
                a.d_2.A(input);
                throw null;
        }
    }
}
