package app.catalog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.booking.Session
import app.data.MediaRepository
import app.download.PressViewModel
import app.ui.util.ViewUtils
import com.tornetec.android.afpress.SessionRepository
import j4.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The catalogue tab: the session (which media types it offers), and per media type whether its
 * catalogue is loading and how many of its medias are available.
 */
class ApplicationViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val mediaRepository: MediaRepository by inject()
    private val catalog: PressViewModel by inject()
    private val sessionRepository: SessionRepository by inject()

    val sessionState: LiveData<Session> = sessionRepository.session

    @JvmField val pressLoading: LiveData<Boolean> = catalog.getLoadingState(MediaType.PRESS)
    @JvmField val podcastsLoading: LiveData<Boolean> = catalog.getLoadingState(MediaType.PODCAST)
    @JvmField val videosLoading: LiveData<Boolean> = catalog.getLoadingState(MediaType.VIDEO)

    @JvmField val magazinesSize: LiveData<Int> = countOf(MediaType.MAGAZINE)
    @JvmField val newspapersSize: LiveData<Int> = countOf(MediaType.NEWSPAPER)
    @JvmField val podcastsSize: LiveData<Int> = countOf(MediaType.PODCAST)
    @JvmField val videosSize: LiveData<Int> = countOf(MediaType.VIDEO)

    @Suppress("UNCHECKED_CAST")
    private fun countOf(type: MediaType): LiveData<Int> =
        ViewUtils.map(mediaRepository.observeMedia(type), { medias: List<*>? -> medias?.size ?: 0 }) as LiveData<Int>
}
