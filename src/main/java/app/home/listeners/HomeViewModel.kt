package app.home.listeners

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.n0_2
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.booking.Session
import app.data.MediaRepository
import app.download.LanguagePreferences
import app.download.PnrViewModel
import app.download.PressViewModel
import app.episode.MediaItem
import app.flights.FlightListHolder
import app.handlers.ActionHandler
import app.rubric.Rubrics
import app.ui.util.ViewUtils
import com.tornetec.android.afpress.SessionRepository
import j4.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The home tab: the session (welcome and credits), whether the credits and each catalogue are
 * loading, the press favourites (homeState) and the newly added medias of every type, paged for
 * the grid.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    val mediaRepository: MediaRepository by inject()
    private val pnrViewModel: PnrViewModel by inject()
    private val catalog: PressViewModel by inject()
    private val sessionRepository: SessionRepository by inject()
    private val languagePreferences: LanguagePreferences by inject()

    val session: LiveData<Session> = sessionRepository.session

    /** The credits are loading. */
    @JvmField val loading: n0_2<Boolean> = identity(pnrViewModel.loading)

    /** Each catalogue is loading: its credit widget shows the loading animation instead. */
    @JvmField val newspaperItems: n0_2<Boolean> = identity(catalog.getLoadingState(MediaType.NEWSPAPER))
    @JvmField val podcastItems: n0_2<Boolean> = identity(catalog.getLoadingState(MediaType.PODCAST))
    @JvmField val videoItems: n0_2<Boolean> = identity(catalog.getLoadingState(MediaType.VIDEO))

    /** The session's press favourites (ActionHandler kind 2), again for each choice of reading languages. */
    @JvmField val homeState: n0_2<*> = ViewUtils.switchMap(languagePreferences.languages, { _: Any? -> ViewUtils.switchMap(session, ActionHandler(this, 2)) })

    /** The newly added medias, paged for the grid; the grid shimmers while it is empty. */
    @JvmField val configTransformed: n0_2<*> = ViewUtils.switchMap(
        mediaRepository.observeMedia(MediaType.ANY, rubric = Rubrics.NEWLY_ADDED),
        { medias: List<MediaItem> -> LivePagedListBuilder(FlightListHolder(medias), PAGE_SIZE).build() }
    )

    /** Reloads the catalogue (pull to refresh). */
    fun refresh() = catalog.refresh()

    private fun <T> identity(source: LiveData<T>): n0_2<T> {
        @Suppress("UNCHECKED_CAST")
        return ViewUtils.map(source, { value: T -> value }) as n0_2<T>
    }

    companion object {
        private const val PAGE_SIZE = 12
    }
}
