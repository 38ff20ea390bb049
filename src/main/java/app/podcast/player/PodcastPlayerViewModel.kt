/*
 * Holds the player's shared state as LiveData: the song list, the current index, the selected
 * podcast id and the playing flag. podcastVisibilityHandler recomputes the song at the current
 * index when either the list or the index changes. podcastDetail reloads the podcast each time
 * selectedPodcastId changes.
 */
package app.podcast.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.p0_2
import app.episode.Podcast
import app.episode.Song
import app.data.MediaRepository
import j4.MediaType
import extensions.switchMapLiveData
import app.di2.KoinComponent
import org.koin.core.component.inject

class PodcastPlayerViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val repository by inject<MediaRepository>()

    val podcastsLiveData = MutableLiveData<List<Song>>()
    val currentIndex = MutableLiveData<Int>()
    val selectedPodcastId = MutableLiveData<String>()
    val isPlaying = MutableLiveData<Boolean>()
    /**
     * The song at the current index, which the track list highlights.
     */
    val podcastVisibilityHandler = p0_2<Song>().apply {
        // A null index becomes -1, and getOrNull yields null for it, as it does for any index
        // outside the list.
        val update = Observer<Any?> { l(podcastsLiveData.value?.getOrNull(currentIndex.value ?: -1)) }
        m(podcastsLiveData, update)
        m(currentIndex, update)
    }
    val podcastDetail = selectedPodcastId.switchMapLiveData { podcastId ->
        liveData { emit(loadPodcast(podcastId)) }
    }

    val errorMessage = MutableLiveData<String>()

    /**
     * Load a [Podcast] and its tags
     */
    suspend fun loadPodcast(podcastId: String): Podcast? {
        // Returns null when the stored entry is absent or is not a Podcast. Otherwise its tags are
        // replaced by the songs listed under its podcastId.
        val podcast = repository.daoFor(MediaType.PODCAST).getPreferences(podcastId) as? Podcast
            ?: return null
        podcast.tags = repository.listingDao.getSongsByPodcastId(podcast.podcastId)
        return podcast
    }
}
