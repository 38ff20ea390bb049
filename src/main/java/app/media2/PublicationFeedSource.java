/*
 * Builds a publication feed for a list of items. It asks the repository for media of one type,
 * passing the items list and no rubric, then maps the result through a MediaFilter built from the
 * application. Kind 0 pairs MAGAZINE with filter variant 1, and other kinds pair NEWSPAPER with
 * variant 2. invoke casts its argument to List before calling loadFeed.
 */
package app.media2;

import android.app.Application;

import androidx.lifecycle.n0_2;

import java.util.List;

import app.function.UnaryAction;
import app.data.MediaRepository;
import app.ui2.MediaFilter;
import app.ui.util.ViewUtils;
import j4.MediaType;
import app.lambda.ArityFunction;

public final class PublicationFeedSource extends ArityFunction implements UnaryAction {
    public final int kind;
    public final MediaRepository repository;
    public final Application application;

    public PublicationFeedSource(MediaRepository repository, Application application, int kind) {
        super(1);
        this.kind = kind;
        this.repository = repository;
        this.application = application;
    }

    // Kind 0 loads magazines, any other kind newspapers.
    public final n0_2 loadFeed(List items) {
        int kind = this.kind;
        Application application = this.application;
        switch (kind) {
            case 0:
                // Boolean.FALSE and the null arguments are the same in both branches; only the
                // media type and the filter variant change.
                return ViewUtils.map(repository.observeMedia(MediaType.MAGAZINE, null, null, Boolean.FALSE, items, null, null, null), new MediaFilter(application, 1));
            default:
                return ViewUtils.map(repository.observeMedia(MediaType.NEWSPAPER, null, null, Boolean.FALSE, items, null, null, null), new MediaFilter(application, 2));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                List list = (List) obj;
                return loadFeed(list);
            default:
                List list2 = (List) obj;
                return loadFeed(list2);
        }
    }
}
