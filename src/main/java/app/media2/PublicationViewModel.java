/*
 * Sets up a MediaViewModel for magazines. It gives the base class a list that is rebuilt from the
 * language preferences through PublicationFeedSource, plus a RubricFeedMapper for per-rubric
 * feeds.
 */
package app.media2;

import android.app.Application;

import app.download.LanguagePreferences;

import app.checks.NullChecks;

import app.media.MediaViewModel;
import app.data.MediaRepository;
import app.ui.util.ViewUtils;
import j4.MediaType;

public final class PublicationViewModel extends MediaViewModel {
    public PublicationViewModel(Application application, MediaRepository mediaRepository, LanguagePreferences preferencesManager) {
        // Both the main feed and the rubric mapper use kind 0, which matches MediaType.MAGAZINE.
        super(application, MediaType.MAGAZINE, ViewUtils.switchMap(preferencesManager.languages, new PublicationFeedSource(mediaRepository, application, 0)), new RubricFeedMapper(preferencesManager, mediaRepository, 0));
        // These checks run after the super call, so a null preferencesManager already fails while
        // its languages field is read for the super arguments.
        NullChecks.checkParameter(application, "application");
        NullChecks.checkParameter(mediaRepository, "mediaRepository");
        NullChecks.checkParameter(preferencesManager, "preferencesManager");
    }
}
