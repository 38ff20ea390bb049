package app.newspaper

import android.app.Application
import app.data.MediaRepository
import app.download.LanguagePreferences
import app.media.MediaViewModel
import app.media2.PublicationFeedSource
import app.media2.RubricFeedMapper
import app.ui.util.ViewUtils
import j4.MediaType

/** The newspapers list: its rubrics and each rubric's newspapers follow the reading languages. */
class NewspaperListViewModel(
    application: Application,
    mediaRepository: MediaRepository,
    preferencesManager: LanguagePreferences
) : MediaViewModel(
    application,
    MediaType.NEWSPAPER,
    ViewUtils.switchMap(preferencesManager.languages, PublicationFeedSource(mediaRepository, application, 1)),
    RubricFeedMapper(preferencesManager, mediaRepository, 1)
)
