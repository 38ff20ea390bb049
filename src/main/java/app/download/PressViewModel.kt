/*
 * Gives the UI one entry point for fetching, playing, merging and deleting media, built on lazily
 * injected repositories, media clients and a language store. Catalogue fetches, refreshes and
 * deletions run as coroutines, while mergeCatalog and reloadPresses write the fetched results into
 * the store. Three LiveData flags show loading for groups of media types and are posted from
 * background threads. Each media type is sent to one of two clients by getMediaClient.
 */
package app.download

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.data.MediaExpirationDao
import app.data.MediaRepository
import app.episode.Episode2
import app.episode.Media
import app.episode.Podcast
import app.episode.Press
import app.error.DownloadException
import app.image.loader.ImageLoader
import app.media.delivery.PodcastMediaService
import app.evdarix.actions.EvdarixMediaProvider
import app.mlkit.logging.Preconditions
import app.error.CategoryEnum
import j4.MediaType
import app.rubric.MediaClient
import app.rubric.WarningRequest
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

class PressViewModel: BaseRepository() {

    private val localeStore = inject<LanguagePreferences>()

    internal val pressStore = inject<PnrViewModel>()

    /** Fetches the remote configuration when none is stored yet (PlaybackActionLambda). */
    internal val sessionStore = inject<PnrViewModel>()

    private val pressMediaClient = inject<PodcastMediaService>()

    internal val otherMediaClient = inject<EvdarixMediaProvider>()

    internal val database = inject<MediaRepository>()

    internal val fileStore = inject<MediaExpirationDao>()

    /**
     * Each flag starts false and is shared by every media type that getLoadingState maps to it, so
     * two fetches of one group can clear each other's flag.
     */
    private val magazineLoading = MutableLiveData(false)
    private val newspaperLoading = MutableLiveData(false)
    private val pressLoading = MutableLiveData(false)

    /**
     * A SupervisorJob keeps a failed refresh or deletion from cancelling the other jobs in this
     * scope, and Dispatchers.IO moves the blocking database work off the main thread.
     */
    @JvmField
    val scope2 = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * NEWSPAPER, MAGAZINE and PRESS all share one client. Any type not listed throws, and the cast
     * is unchecked, so a client of a different element type only fails later, at a call.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun getMediaClient(mediaType: MediaType): MediaClient<Media> {
        return when (mediaType) {
            MediaType.NEWSPAPER, MediaType.MAGAZINE, MediaType.PRESS -> otherMediaClient.value
            MediaType.PODCAST -> pressMediaClient.value
            else -> throw Exception("invalid media")
        } as MediaClient<Media>
    }

    fun getDatabase(): MediaRepository = database.value

    /**
     * Throws for any type with no flag, so fetchMedia fails before it posts anything.
     */
    fun getLoadingState(mediaType: MediaType): MutableLiveData<Boolean> {
        return when (mediaType) {
            MediaType.PODCAST -> magazineLoading
            MediaType.NEWSPAPER, MediaType.MAGAZINE, MediaType.PRESS -> newspaperLoading
            // the fifth media type has a loading state of its own
            else -> if (mediaType.ordinal == 4) pressLoading else throw Exception("invalid media")
        }
    }

    /** Fetches the catalogue of a media type and merges it; loading shows meanwhile. */
    fun fetchMedia(mediaType: MediaType) {
        val loadingState = getLoadingState(mediaType)
        // postValue is used because callers may be on any thread. The flag is cleared in
        // invokeOnCompletion, which runs on success, failure or cancellation alike.
        loadingState.postValue(true)
        scope.launch(block = ErrorHandlingCoroutine({ RequestCatalogCoroutine(this@PressViewModel, mediaType).run() }, this, null))
            .invokeOnCompletion { loadingState.postValue(false) }
    }

    /** Fetches the catalogues of the media types the configuration enables. */
    fun refresh() {
        scope2.launch(block = PlaybackActionLambda(this))
    }

    /**
     * Returns null only when media is null, and Unit otherwise, even when playback failed.
     */
    suspend fun playMedia(media: Media?, confirmationRequest: WarningRequest?): Unit? {
        media ?: return null

        Preconditions.checkNotNulls(this, "Request play : $media")
        try {
            val mediaClient = getMediaClient(media.type)
            mediaClient.checkMedia(media)
            mediaClient.openPlayer(media, confirmationRequest)
        } catch (ex: Exception) {
            if (ex is DownloadException) {
                getSettings().postError(ex)
            } else {
                getSettings().reportMediaError(media, CategoryEnum.MEDIA_PLAY, ex)
            }
        }
        return Unit
    }

    /** Deletes downloaded media for good (MediaDeletionLambda): files, tickets, expirations. */
    fun deleteMedias(medias: List<Media>) {
        scope2.launch(block = MediaDeletionLambda(this, medias))
    }

    internal suspend fun mergeCatalog(addedOrUpdated: List<Media>, mediaType: MediaType) {
        // Newspapers and magazines are stored under PRESS, so a NEWSPAPER fetch is compared with
        // every stored press item.
        val type = if (mediaType == MediaType.NEWSPAPER || mediaType == MediaType.MAGAZINE) {
            MediaType.PRESS
        } else {
            mediaType
        }
        val current = getDatabase().getMedia(type)
        // Press items match by splitId and others by id. Stored items missing from the fetched
        // list count as archived. Example: stored A (downloaded) and B (not), fetched C gives
        // archived A and B.
        val archived = current.filterNot { media ->
            when (mediaType) {
                MediaType.PRESS, MediaType.MAGAZINE, MediaType.NEWSPAPER -> {
                    (media as Press).splitId() in addedOrUpdated!!.map { media1 -> (media1 as Press).splitId() }
                }
                else -> {
                    media.id in addedOrUpdated!!.map { it.id }
                }
            }
        }
        // Continuing the example, A is kept because it is downloaded, and B is removed.
        val (toKeep, removed) = archived.partition { it.downloadStatus == j4.DownloadStatus.DOWNLOADED }

        Preconditions.checkNotNulls(this, "Catalog $mediaType merged. \nArchived : $toKeep \nRemoved : $removed \nAddedOrUpdated : $addedOrUpdated")

        // Each kept item is marked played before it is saved back.
        getDatabase().run {
            saveMedia(toKeep.apply {
                map { media ->
                    media.markPlayed()
                }
            })
        }

        val (podcastsRemoved, pressesRemoved, podcastsShowsRemoved) = Triple(
            removed.filterIsInstance<Podcast>(),
            removed.filterIsInstance<Press>(),
            removed.filterIsInstance<Episode2>()
        )

        // Cached images keyed by the cover URI are evicted for every removed item.
        removed.map { media ->
            media.coverUrl?.let { Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse(it)) }
            media.coverUrl?.let { Fresco.getImagePipeline().evictFromDiskCache(Uri.parse(it)) }
            ImageLoader.getInstance().invalidate(media.coverUrl)
        }

        // A removed podcast's episodes are looked up by podcastId and deleted before the podcast
        // itself.
        podcastsRemoved.takeIf { it.isNotEmpty() }?.run {
            forEach { podcast ->
                getDatabase().run {
                    val episodes = listingDao.getSongsByPodcastId(podcast.podcastId)
                    listingDao.deleteAll(episodes)
                }
            }
            getDatabase().podcastDao.deleteAll(this)
        }
        pressesRemoved.takeIf { it.isNotEmpty() }
            ?.run { getDatabase().pressDao.deleteAll(this) }
        podcastsShowsRemoved.takeIf { it.isNotEmpty() }
            ?.run { getDatabase().videoDao.deleteAll(this) }
        // Fetched items are saved last, after stale rows are gone.
        getDatabase().saveMedia(addedOrUpdated)
    }

    internal suspend fun reloadPresses(remote: List<Locale>) {
        val locales = getDatabase()
            .getMedia(MediaType.PRESS)
            .map { it.items }
        // These are stored locales that the remote list lacks. Stored {en, fr} against remote {fr,
        // de} gives {en}.
        val localToRemove = locales.flatten().distinct().filter { it !in remote }
        // These are remote locales not yet stored, so the same example gives {de}.
        val removedStates = remote.filter { it !in locales.flatten().distinct() }

        // Saves the new remote locales plus the saved preferences minus the stale ones, so the
        // example saves de followed by the preferences without en.
        localeStore.value.saveLanguages(
            (removedStates + (localeStore.value.loadLanguages() - localToRemove)).distinct())
    }
}
