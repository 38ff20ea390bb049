package kiosk

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.data.MediaRepository
import app.di2.KoinComponent
import app.download.FakeDeletionCoroutine
import app.download.PressViewModel
import app.episode.MediaItem
import j4.DownloadStatus
import j4.MediaType
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import paging.MediaDataSourceFactory

/** The downloads tab: every media that is queued, downloading or downloaded, and their deletion. */
class KioskViewModel : ViewModel(), KoinComponent {

    private val repository: MediaRepository by inject()
    private val pressViewModel: PressViewModel by inject()

    /** The kiosk's sections, which its list's adapter gets with each new list (UiObserver kind 8). */
    @JvmField val groups = LinkedHashMap<Any?, Any?>()

    val medias: LiveData<List<MediaItem>> = repository.observeMedia(
        MediaType.ANY,
        downloadStatuses = DownloadStatus.values().filter { it != DownloadStatus.NOT_DOWNLOADED }
    )

    val pagedMedias: LiveData<PagedList<Any>> = medias.switchMap { LivePagedListBuilder(MediaDataSourceFactory(it), 50).build() }

    /**
     * Hides the media at once and shows the deletion warning; they are deleted for good when the
     * warning goes away, unless it is undone.
     */
    fun delete(selection: List<MediaItem>) {
        pressViewModel.scope2.launch(block = FakeDeletionCoroutine(pressViewModel, selection))
    }
}
