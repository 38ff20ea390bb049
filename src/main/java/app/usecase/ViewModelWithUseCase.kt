package app.usecase

import android.app.Application
import app.data.MediaRepository
import app.episode.Rubric
import app.function.UnaryAction
import app.media.MediaViewModel
import app.ui.util.ViewUtils
import app.ui2.MediaFilter
import j4.MediaType

/** The videos list: the videos' rubrics, and each rubric's videos. */
class ViewModelWithUseCase(application: Application, mediaRepository: MediaRepository) : MediaViewModel(
    application,
    MediaType.VIDEO,
    ViewUtils.map(mediaRepository.observeMedia(MediaType.VIDEO, played = false), MediaFilter(application, 4)),
    UnaryAction { rubric -> mediaRepository.observeMedia(MediaType.VIDEO, rubric = rubric as Rubric, played = false) }
)
