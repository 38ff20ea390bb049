/*
 * Feeds a paged view model with observed media streams, as a one-argument callback whose role is
 * fixed by kind. Kind 0 maps the selection-mode flag to a repository query over downloads of any
 * type. Kind 1 wraps a media list into LiveData with the articles config. Other kinds make sure
 * each rubric in a list has a cached media stream, then wrap the rubric list with the issues
 * config.
 */
package app.ui2;

import androidx.fragment.app.LiveDataBuilder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SwitchLambda;

import app.data.MediaRepository;
import app.episode.Rubric;
import app.flights.FlightListHolder;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.ui.util.ViewUtils;

import j4.DownloadStatus;
import j4.MediaType;

import kh.Lazy;

import p9.DateConverter;

import zg.ArticleContentsUtils;

import java.util.List;

public final class RubricLiveDataMapper extends Lazy implements UnaryAction {

    public final int kind;
    /**
     * Supplies the repository through issuesSource, the two configs, and the rubric-to-stream
     * cache shared by every mapper built on it.
     */
    public final PagedViewModel owner;

    public RubricLiveDataMapper(final PagedViewModel owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object a) {
        switch (kind) {
            case 0: {
                // Observe downloads
                final Boolean isInSelectionMode = (Boolean) a;
                // The repository is read from issuesSource on every call, and the value is cast to
                // MediaRepository.
                final MediaRepository repository = (MediaRepository) owner.issuesSource.getValue();
                Intrinsics.checkNotNullExpressionValue(isInSelectionMode, "isInSelectionMode");
                final boolean inSelectionMode = isInSelectionMode;
                // In selection mode the status list is a one-item list of DOWNLOADED. Otherwise it
                // is built by ArticleContentsUtils.plus from DOWNLOADED and an empty list.
                return repository.observeMedia(
                        MediaType.ANY,
                        null,
                        null,
                        null,
                        null,
                        (inSelectionMode
                                ? Intrinsics.singletonList(DownloadStatus.DOWNLOADED)
                                : ArticleContentsUtils.plus(DownloadStatus.DOWNLOADED, DateConverter.emptyList())),
                        null,
                        null
                );
            }
            case 1: {
                return toLiveData((List) a);
            }
            default: {
                return toLiveData((List) a);
            }
        }
    }

    public LiveData toLiveData (final List medias) {
        // Kind 0 never reaches here through invoke; a direct call with kind 0 takes the rubric
        // branch.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(medias, "medias");
                return new LiveDataBuilder(
                        new FlightListHolder(medias),
                        owner.articlesConfig
                ).build();
            }
            default: {
                Intrinsics.checkNotNullParameter(medias, "rubrics");

                for (final Rubric rubric : (List<Rubric>) medias) {
                    // A rubric already in the cache keeps its stream, so repeated calls do not
                    // start new queries. Entries are never removed here.
                    if (!owner.cache.containsKey(rubric)) {
                        final MediaType mediaType;
                        // A null rubricId makes this string switch throw NullPointerException, and
                        // unknown ids fall back to ANY.
                        switch (rubric.rubricId) {
                            case "NEWSPAPER":
                                mediaType = MediaType.NEWSPAPER;
                                break;
                            case "VIDEO":
                                mediaType = MediaType.VIDEO;
                                break;
                            case "PODCAST":
                                mediaType = MediaType.PODCAST;
                                break;
                            case "MAGAZINE":
                                mediaType = MediaType.MAGAZINE;
                                break;
                            default:
                                mediaType = MediaType.ANY;
                                break;
                        }
                        // For the DOWNLOADING rubric the query gets an empty status list, with
                        // downloadingRubricFilter as the seventh argument and null as the eighth.
                        // Every other rubric asks for DOWNLOADED only, with null as the seventh
                        // argument and otherRubricFilter as the eighth. Each stream goes through
                        // ViewUtils.transform with a new kind-1 mapper.
                        owner.cache.put(
                                rubric,
                                ViewUtils.transform(
                                        ((MediaRepository) owner.issuesSource.getValue()).observeMedia(
                                                mediaType,
                                                null,
                                                null,
                                                null,
                                                null,
                                                (Intrinsics.areEqual(
                                                        rubric,
                                                        app.rubric.Rubric.DOWNLOADING
                                                ) ? DateConverter.emptyList() : Intrinsics.singletonList(DownloadStatus.DOWNLOADED)),
                                                (!Intrinsics.areEqual(
                                                        rubric,
                                                        app.rubric.Rubric.DOWNLOADING
                                                ) ? null : (kotlin.jvm.functions.Function1[]) new UnaryAction[] { SwitchLambda.downloadingRubricFilter }),
                                                (!Intrinsics.areEqual(
                                                        rubric,
                                                        app.rubric.Rubric.DOWNLOADING
                                                ) ? (kotlin.jvm.functions.Function1[]) new UnaryAction[] { SwitchLambda.otherRubricFilter } : null)
                                        ),
                                        new RubricLiveDataMapper(owner, 1)
                                )
                        );
                    }
                }

                // This call returns the rubric list itself, wrapped with issuesConfig, not the
                // per-rubric streams.
                return new LiveDataBuilder(
                        new FlightListHolder(medias),
                        owner.issuesConfig
                ).build();
            }
        }
    }
}
