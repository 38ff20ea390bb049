/*
 * Turns a rubric list into a LiveData for MediaViewModel's switchMaps; mode 0 feeds refreshAllowed
 * and any other mode feeds rubricPagedList. Mode 0 observes the session's media through
 * MediaRepository and maps each result with ActionHandler mode 12 bound to the rubrics. The other
 * mode keeps the view model's displayedItems, itemLiveCache and pagedItems in step and returns the
 * cached paged list.
 */
package app.media;

import androidx.lifecycle.l1_2;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;

import app.data.MediaRepository;
import app.episode.Rubric;
import app.flights.FlightListHolder;
import app.handlers.ActionHandler;
import app.rubric.Rubrics;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagedListMapper extends Lambda implements Function1 {
    public final int mode;
    public final MediaViewModel viewModel;

    public PagedListMapper(MediaViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    public final LiveData buildPagedList(List rubrics) {
        int mode = this.mode;
        MediaViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rubrics, "rubrics");
                return ViewUtils.map(((MediaRepository) viewModel.uiStateLazy.getValue()).observeMedia(viewModel.session, null, null, Boolean.FALSE, null, null, null,
                        null), new ActionHandler(rubrics, 12));
            default:
                {
                    Intrinsics.checkNotNullParameter(rubrics, "rubrics");
                    Iterable iterable = (Iterable) rubrics;
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : iterable) {
                        // Drops any rubric whose id equals Rubrics.NEWLY_ADDED's, so [A,
                        // NEWLY_ADDED, B] becomes [A, B].
                        if (!Intrinsics.areEqual(((Rubric) obj).rubricId, Rubrics.NEWLY_ADDED.rubricId)) {
                            arrayList.add(obj);
                        }
                    }
                    // List equality is element-wise, so an unchanged list returns the existing
                    // pagedItems and no new paged list is built. This includes an empty list
                    // compared with the initial EmptyList.
                    if (!Intrinsics.areEqual(arrayList, viewModel.displayedItems)) {
                        viewModel.displayedItems = arrayList;
                        for (Rubric rubric : (ArrayList<Rubric>) arrayList) {
                            Map map = viewModel.itemLiveCache;
                            // Each rubric gets its LiveData on first sight, and later lists reuse
                            // it, so rubrics seen earlier keep their entry.
                            if (!map.containsKey(rubric)) {
                                map.put(rubric, ViewUtils.switchMap((LiveData) viewModel.itemFlowFactory.invoke(rubric), new l1_2(8, viewModel, rubric)));
                            }
                        }
                        LiveData pagedList = new LivePagedListBuilder(new FlightListHolder(arrayList), viewModel.pagingConfig).build();
                        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(Bas\u2026DataSourceConfig).build()");
                        viewModel.pagedItems = pagedList;
                    }
                    return viewModel.pagedItems;
                }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                return buildPagedList((List) p0);
            default:
                return buildPagedList((List) p0);
        }
    }
}
