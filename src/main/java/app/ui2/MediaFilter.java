/*
 * Builds filter chips for media lists, or display text for a rubric, as a one-argument callback
 * whose behaviour is fixed by kind. Kinds 0 to 4 pass the list to filterMedias, which calls
 * buildFilterChips with a media type chosen per kind. Any other kind reads the argument as a
 * rubric and turns its label resource into text.
 */
package app.ui2;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.episode.Rubric;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.util.AppUtilsKt;

import j4.DownloadStatus;
import j4.MediaType;

import kh.Lazy;

public final class MediaFilter extends Lazy implements UnaryAction {

    public MediaFilter(final Application application, final int kind) {
        // Passes 1, the number of arguments invoke takes.
        super(1);
        this.kind = kind;
        this.application = application;
    }

    public final int kind;
    public final Application application;

    @Override
    public Object invoke(final Object a) {
        switch (this.kind) {
            case 0: {
                return filterMedias((List) a);
            }
            case 1: {
                return filterMedias((List) a);
            }
            case 2: {
                return filterMedias((List) a);
            }
            case 3: {
                return filterMedias((List) a);
            }
            case 4: {
                return filterMedias((List) a);
            }
            default: {
                final Rubric rubric = (Rubric) a;
                Intrinsics.checkNotNullParameter(rubric, "rubric");

                // rubric.label is used as a string resource id; an id the application lacks makes
                // getString throw Resources.NotFoundException.
                final String label = application.getString(rubric.label);
                Intrinsics.checkNotNullExpressionValue(label, "context.getString(label)");

                return com.bumptech.glide.TextHelper.fromLabel(label);
            }
        }
    }

    public final List filterMedias(final List medias) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes every media type but passes a one-item status list holding
                // DOWNLOADED. The other kinds pass null for that argument.
                Intrinsics.checkNotNullParameter(medias, "medias");
                return AppUtilsKt.buildFilterChips(
                        medias,
                        MediaType.ANY,
                        application,
                        Intrinsics.singletonList(DownloadStatus.DOWNLOADED)
                );
            }
            case 1: {
                Intrinsics.checkNotNullParameter(medias, "medias");

                final Iterable chips = (Iterable) AppUtilsKt.buildFilterChips(
                        medias,
                        MediaType.MAGAZINE,
                        application,
                        null
                );
                // Magazine chips drop the SPOTLIGHT rubric. Each chip is cast to Rubric, so
                // buildFilterChips must yield Rubric elements here; any other element throws
                // ClassCastException.
                final ArrayList filtered = new ArrayList();
                for (final Object element : chips) {

                    if (!Intrinsics.areEqual((Rubric) element, app.rubric.Rubrics.SPOTLIGHT)) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(medias, "medias");

                final Iterable chips = (Iterable) AppUtilsKt.buildFilterChips(
                        medias,
                        MediaType.NEWSPAPER,
                        application,
                        null
                );
                final ArrayList filtered = new ArrayList();
                for (final Object element : chips) {

                    // Newspapers get the same SPOTLIGHT removal as magazines, and the remaining
                    // chips keep their order.
                    if (!Intrinsics.areEqual((Rubric) element, app.rubric.Rubrics.SPOTLIGHT)) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(medias, "medias");
                return AppUtilsKt.buildFilterChips(
                        medias,
                        MediaType.PODCAST,
                        application,
                        null
                );
            }
            // Through invoke this branch is reached only with kind 4, which gives video chips. A
            // direct call with any other unlisted kind also lands here.
            default: {
                Intrinsics.checkNotNullParameter(medias, "medias");
                return AppUtilsKt.buildFilterChips(
                        medias,
                        MediaType.VIDEO,
                        application,
                        null
                );
            }
        }
    }
}
