package section;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.campaign.CampaignViewModel;
import app.episode.MediaItem;
import j4.MediaType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import paging.MediaDataSourceFactory;

/**
 * switchMap function of a media section (kind 0: the media search screen, l1_2 id 10): from the
 * repository's medias it keeps those of {@link #type} (PRESS keeps newspapers and magazines, ANY
 * keeps all) in the chosen {@link #languages} (compared by the first locale's language, as the
 * repository does; a null list keeps every language), paged with the view model's config.
 */
public final class SectionMediaMapper extends Lambda implements Function1 {
    public final int kind;
    public final CampaignViewModel viewModel;
    public final MediaType type;
    public final List languages;

    public SectionMediaMapper(int kind, CampaignViewModel viewModel, MediaType type, List languages) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.type = type;
        this.languages = languages;
    }

    @Override
    public Object invoke(Object medias) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        List<String> codes = null;
        if (languages != null) {
            codes = new ArrayList<>();
            for (Object language : languages) {
                codes.add(((Locale) language).getLanguage());
            }
        }
        ArrayList kept = new ArrayList<>();
        for (Object item : (List) medias) {
            MediaItem media = (MediaItem) item;
            if (!isOfType(media.getType())) {
                continue;
            }
            if (codes != null) {
                List<Locale> locales = media.getItems();
                String language = locales == null || locales.isEmpty() || locales.get(0) == null ? "" : locales.get(0).getLanguage();
                if (!codes.contains(language)) {
                    continue;
                }
            }
            kept.add(media);
        }
        LiveData pagedList = new LivePagedListBuilder(new MediaDataSourceFactory(kept), viewModel.config).build();
        return pagedList;
    }

    private boolean isOfType(MediaType mediaType) {
        if (type == null || type == MediaType.ANY) {
            return true;
        }
        if (type == MediaType.PRESS) {
            return mediaType == MediaType.NEWSPAPER || mediaType == MediaType.MAGAZINE;
        }
        return mediaType == type;
    }
}
