package app.failure

import app.error.CategoryEnum
import app.error.DownloadException

/** A failure of several media at once: the media, what went wrong and the cause. */
class MultipleDownloadException(val medias: List<*>, category: CategoryEnum, cause: Throwable?) : DownloadException(category, cause)
