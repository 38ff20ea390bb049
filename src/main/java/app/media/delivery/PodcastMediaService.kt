/*
 * Implements the DownloadQueue for podcasts: fetchAllMedia pulls the catalog through api, turns
 * each response into a Podcast, then filters the result by switches in the app config. Each built
 * Podcast takes its download state from what MediaRepository already holds. The repositories come
 * lazily from the global Koin container, and api must be assigned before any fetch. openPlayer
 * starts the podcast player for an activity passed in the extras, and deleteDownloadedFile removes
 * the podcast's local folder.
 */
package app.media.delivery

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.data.AppRepository
import app.data.MediaRepository
import app.error.CategoryEnum
import j4.DownloadStatus
import j4.MediaType
import app.episode.MediaItem
import app.episode.Podcast
import app.episode.Song
import app.error.DownloadException
import app.rubric.DownloadQueue
import app.rubric.Rubric
import app.rubric.WarningRequest
import com.tornetec.android.firebase.podcast.response.PodcastResponse
import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity
import com.bumptech.glide.d_2
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import app.mlkit.logging.MediaPathResolver
import yj.v_2
import java.io.File
import java.util.Date
import java.util.Locale

class PodcastMediaService(private val application: Application) : DownloadQueue {

    override fun getApplication(): Application = application

    /**
     * Resolved through getKoin on the first read of value, not when the service is constructed.
     */
    private val podcastsCache: Lazy<AppRepository> = inject<AppRepository>()

    private val downloadsCache: Lazy<MediaRepository> = inject<MediaRepository>()

    /**
     * Must be set before fetchAllMedia runs, otherwise reading this lateinit property throws.
     */
    lateinit var api: PodcastApi

    /**
     * Both injected repositories read from this container, so Koin must be started before either
     * value is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun openPlayer(media: MediaItem, extras: WarningRequest?) {
        // Throws ClassCastException for any MediaItem that isn't a Podcast.
        val podcast = media as Podcast
        // Without a FragmentActivity under the "ACTIVITY" key, nothing is opened.
        val activity = extras?.get("ACTIVITY") as? FragmentActivity
        activity?.let {
            // The player receives the id under the "podcastID" extra key.
            val parameters = arrayOf("podcastID" to podcast.podcastId)
            val intent = Intent(activity, PodcastPlayerActivity::class.java).apply {
                putExtras(bundleOf(*parameters))
            }
            v_2.t(activity, intent)
        }
    }

    /**
     * Each index comes from indexOf, the position of the first equal element: for responses [a, b,
     * a] with equal a's the indices are 0, 1, 0.
     */
    suspend fun List<PodcastResponse>.toMediaItems(): List<Podcast> = map { response -> response.toMediaItem(indexOf(response)) }

    suspend fun PodcastResponse.toMediaItem(index: Int): Podcast {
        val mediaType = MediaType.PODCAST
        val rubrics = buildList {
            // "MIND_Calm" picks MEDITATION and "Jazz" picks TORNETEC; if byName returns null the
            // list stays empty and the podcast has no rubric.
            val rubricName = if (title.startsWith("MIND_")) "MEDITATION" else "TORNETEC"
            Rubric.byName(rubricName)?.let { add(it to index) }
        }
        // Looked up by the full title, so a refetch keeps the stored download status, downloadId,
        // download progress and order.
        val existing = downloadsCache.value.daoFor(mediaType).getPreferences(title) as? Podcast
        // Title keeps the text before the first underscore, so "MIND_Calm" gives "MIND", while
        // artist keeps it whole. Duration is size times 1000L, so 90 gives 90000. Sub-episode
        // order starts at 1.
        // Podcast and Song are Java classes: arguments by position (id, title, coverUrl,
        // rubrics, items (languages), size, path, publicationDate, downloadStatus, downloadDate,
        // description (url), downloadId, downloadProgress, order, subtitle, summary, duration, tags).
        return Podcast(
            title,
            this.title.substringBefore("_", this.title),
            pictureUrl.trim(),
            rubrics,
            listOf(Locale.FRANCE),
            size* 1000L,
            MediaPathResolver.resolvePath(this@PodcastMediaService, mediaType, this@toMediaItem.title),
            d_2.q(publicationDate, "yyyy-MM-dd") ?: Date(),
            existing?.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED,
            existing?.downloadDate,
            url,
            existing?.downloadId,
            existing?.downloadProgress,
            existing?.order,
            existing?.subtitle,
            existing?.summary,
            duration,
            songs.mapIndexed { subIndex, subEpisode ->
                Song(
                    title,
                    subEpisode.title,
                    subEpisode.artist,
                    subEpisode.title,
                    subEpisode.duration,
                    subEpisode.album.title,
                    subEpisode.album.coverUrl,
                    subIndex + 1
                )
            }
        )
    }

    override suspend fun fetchAllMedia(): List<Podcast> {
        var podcasts = try {
            api.fetchCatalog()
        } catch (e: Exception) {
            // Any exception from the catalog call is rethrown as DownloadException carrying the
            // cause; a null podcasts list throws one without a cause.
            throw DownloadException(CategoryEnum.FIREBASE_PODCASTS, e)
        }.podcasts?.toMediaItems() ?: throw DownloadException(CategoryEnum.FIREBASE_PODCASTS)

        // With no config, every converted podcast is kept.
        podcastsCache.value.getConfig()?.let {
            if (!it.isPodcastMindEnable) {
                // Each rubric entry is cast to a Pair, and a podcast is dropped when any pair's
                // first element is MEDITATION.
                podcasts = podcasts.filter { podcast -> podcast.rubrics.map { key -> (key as Pair<*, *>).first }.let { list -> Rubric.MEDITATION !in list } }
            }

            // Runs on the already filtered list, so a podcast is dropped if either disabled rubric
            // matches.
            if (!it.isPodcastAFMusicEnable) {
                podcasts = podcasts.filter { podcast -> podcast.rubrics.map { key -> (key as Pair<*, *>).first }.let { list -> Rubric.MUSIC !in list } }
            }
        }

        return podcasts
    }

    /**
     * Only checks the type: a non-Podcast throws ClassCastException, a Podcast passes unchanged.
     */
    override fun checkMedia(media: MediaItem) {
        media as Podcast
    }

    override fun deleteDownloadedFile(media: MediaItem) {
        media as Podcast
        // Resolves the folder from podcastId and deletes it with its contents; a missing path is
        // left alone.
        File(MediaPathResolver.resolvePath(this, media.type, media.podcastId))
            .also { if (it.exists()) it.deleteRecursively() }
    }
}
