/*
 * Creates the feed for one rubric tab from a list of items: createFeed asks the repository for
 * media of the chosen type, filtered by the stored rubric. Kind 0 requests MAGAZINE and any other
 * kind requests NEWSPAPER. invoke casts its argument to List before delegating.
 */
package app.media2;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.n0_2;

import java.util.List;

import app.lambda.ArityFunction;

import app.data.MediaRepository;
import app.episode.Rubric;
import app.function.UnaryAction;
import j4.MediaType;

public final class TabFeedBuilder extends ArityFunction implements UnaryAction {
    public final int kind;
    public final MediaRepository repository;
    public final Rubric rubric;

    public TabFeedBuilder(MediaRepository mediaRepository, Rubric rubric, int kind) {
        super(1);
        this.kind = kind;
        this.repository = mediaRepository;
        this.rubric = rubric;
    }

    public final androidx.lifecycle.LiveData createFeed(List items) {
        switch (kind) {
            case 0:
                // The function array holds a FirstMatchFinder keyed by the same rubric, which
                // pulls that rubric's value out of a MediaItem, followed by f1_2.P. The newspaper
                // branch uses a finder of kind 1 and f1_2.Q instead.
                return repository.observeMedia(MediaType.MAGAZINE, null, this.rubric, Boolean.FALSE, items, null, new kotlin.jvm.functions.Function1[]{new FirstMatchFinder(this.rubric, 0), f1_2.P}, null);
            default:
                return repository.observeMedia(MediaType.NEWSPAPER, null, this.rubric, Boolean.FALSE, items, null, new kotlin.jvm.functions.Function1[]{new FirstMatchFinder(this.rubric, 1), f1_2.Q}, null);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                List list = (List) obj;
                return createFeed(list);
            default:
                List list2 = (List) obj;
                return createFeed(list2);
        }
    }
}
