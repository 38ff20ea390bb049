package app.catalog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.n0_2
import androidx.lifecycle.p0_2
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

    @JvmField val pressLoading: n0_2<Boolean> = loadingOf(MediaType.PRESS)
    @JvmField val podcastsLoading: n0_2<Boolean> = loadingOf(MediaType.PODCAST)
    @JvmField val videosLoading: n0_2<Boolean> = loadingOf(MediaType.VIDEO)

    @JvmField val magazinesSize: n0_2<Int> = countOf(MediaType.MAGAZINE)
    @JvmField val newspapersSize: n0_2<Int> = countOf(MediaType.NEWSPAPER)
    @JvmField val podcastsSize: n0_2<Int> = countOf(MediaType.PODCAST)
    @JvmField val videosSize: n0_2<Int> = countOf(MediaType.VIDEO)

    /** The catalogue's loading state as the layout's binding observes it (an n0_2). */
    private fun loadingOf(type: MediaType): n0_2<Boolean> =
        p0_2<Boolean>().apply { m(catalog.getLoadingState(type)) { loading -> l(loading) } }

    @Suppress("UNCHECKED_CAST")
    private fun countOf(type: MediaType): n0_2<Int> =
        ViewUtils.map(mediaRepository.observeMedia(type), { medias: List<*>? -> medias?.size ?: 0 }) as n0_2<Int>
}
