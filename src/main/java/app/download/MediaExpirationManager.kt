/*
 * Keeps expiry records for downloaded media in the DAO behind the injected expiration repository.
 * Records are added when a media has an expiry duration and dropped when media are cancelled.
 * Entries past their lifetime are resolved back to media and deleted through PressViewModel.
 */
package app.download

import app.data.MediaExpirationDao as MediaExpirationRepository
import account.data.MediaDao
import app.data.MediaRepository
import app.episode.MediaExpiration
import app.episode.MediaItem
import app.episode.Podcast
import app.mlkit.logging.Preconditions
import java.util.concurrent.TimeUnit
import app.di2.KoinComponent
import org.koin.core.component.inject

class MediaExpirationManager : KoinComponent {
    /**
     * Koin's inject is lazy, so each dependency is resolved on the first access to .value.
     */
    private val databaseProvider: Lazy<MediaExpirationRepository> = inject()
    private val repositoryProvider: Lazy<PressViewModel> = inject()
    private val apiProvider: Lazy<MediaRepository> = inject()

    suspend fun addMediaExpiration(media: MediaItem) {
        // Media without an expiry duration get no record at all.
        val duration = getExpiryDuration(media) ?: return
        // Last access falls back to now when downloadDate is null.
        (databaseProvider.value.daoLazy.value as MediaDao).insert(
            MediaExpiration(
                media.id,
                media.type,
                (media.downloadDate?.time ?: System.currentTimeMillis()),
                duration,
            )
        )
        Preconditions.checkNotNulls(this, "addMediaExpiration: $media : ${TimeUnit.MILLISECONDS.toDays(duration)}");
    }

    /** Downloaded media that are cancelled (deleted) no longer expire. */
    suspend fun syncDownloaded(medias: List<MediaItem>) {
        medias.forEach { media ->
            databaseProvider.value.findMediaExpiration(media.id)?.let { (databaseProvider.value.daoLazy.value as MediaDao).deleteAgainstMedia(it) }
        }
    }

    suspend fun removeExpiredMedia() {
        val medias = (databaseProvider.value.daoLazy.value as MediaDao).getAll().filter {
            // An entry is expired once lastAccess + duration is earlier than now. For example, a
            // download at day 0 with the 7-day duration expires just after day 7.
            it.lastAccess + it.duration < System.currentTimeMillis()
        }
            .mapNotNull { apiProvider.value.daoFor(it.mediaType).getPreferences(it.mediaId) }
        repositoryProvider.value.deleteMedias(medias)
    }

    companion object {
        // Returns null if there's no expiry date
        @JvmStatic
        fun getExpiryDuration(media: MediaItem): Long? {
            // Only a Podcast with a rubric whose rubricId is MEDITATION expires, after 7 days.
            // Every other media returns null.
            return when (media) {
                is Podcast -> {
                    if ((media as MediaItem).getRubrics().map { it.first.rubricId }.contains("MEDITATION")) {
                        TimeUnit.DAYS.toMillis(7)
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }
}
