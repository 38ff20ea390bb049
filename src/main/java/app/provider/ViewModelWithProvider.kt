package app.provider

import android.app.Application
import app.data.MediaRepository
import app.episode.Rubric
import app.function.UnaryAction
import app.media.MediaViewModel
import app.ui.util.ViewUtils
import app.ui2.MediaFilter
import j4.MediaType

/** The podcasts list: the podcasts' rubrics, and each rubric's podcasts. */
class ViewModelWithProvider(application: Application, mediaRepository: MediaRepository) : MediaViewModel(
    application,
    MediaType.PODCAST,
    ViewUtils.map(mediaRepository.observeMedia(MediaType.PODCAST, played = false), MediaFilter(application, 3)),
    UnaryAction { rubric -> mediaRepository.observeMedia(MediaType.PODCAST, rubric = rubric as Rubric, played = false) }
)
