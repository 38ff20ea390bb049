package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.UnaryAction;

import j4.DownloadStatus;
import j4.MediaType;

import kh.Lazy;

/**
 * The downloads screen's mapping lambda under the name its caller uses. Kind 0 turns the
 * downloaded and downloading media into the rubrics the screen lists: "downloading" first while a
 * download runs, then one rubric per media type present.
 */
public final class AccountViewModel extends Lazy implements UnaryAction {
    public final Object target;
    public final int kind;

    public AccountViewModel(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object medias) {
        boolean downloading = false;
        boolean[] present = new boolean[MediaType.values().length];
        for (Object media : (List) medias) {
            MediaItem item = (MediaItem) media;
            if (item.getDownloadStatus() != DownloadStatus.DOWNLOADED) {
                downloading = true;
            } else {
                present[item.getType().ordinal()] = true;
            }
        }
        List<Rubric> rubrics = new ArrayList<>();
        if (downloading) {
            rubrics.add(app.rubric.Rubric.DOWNLOADING);
        }
        if (present[MediaType.MAGAZINE.ordinal()]) {
            rubrics.add(app.rubric.Rubric.MAGAZINE);
        }
        if (present[MediaType.NEWSPAPER.ordinal()]) {
            rubrics.add(app.rubric.Rubric.NEWSPAPER);
        }
        if (present[MediaType.VIDEO.ordinal()]) {
            rubrics.add(app.rubric.Rubric.VIDEO);
        }
        if (present[MediaType.PODCAST.ordinal()]) {
            rubrics.add(app.rubric.Rubric.PODCAST);
        }
        return rubrics;
    }
}
