/*
 * Deletes the downloaded files for a list of media items as a coroutine block, then persists all
 * of them with one save. For each item it deletes the file through the media client chosen by the
 * item's type, removes the ticket for episodes, resets the download status and date, and deletes
 * any stored expiration. An exception in either phase is reported under MEDIA_DELETION for the
 * whole list.
 */
package app.download

import account.data.MediaDao
import app.episode.Episode
import app.episode.MediaItem
import app.error.CategoryEnum
import j4.DownloadStatus
import app.mlkit.logging.Preconditions
import kotlinx.coroutines.CoroutineScope

internal class MediaDeletionLambda(
    private val manager: PressViewModel,
    private val items: List<MediaItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Preconditions.checkNotNulls(manager, "Real deletion : $items")
            items.forEach { item ->
                manager.getMediaClient(item.type).deleteDownloadedFile(item)
                if (item is Episode) manager.otherMediaClient.value.removeTicket(item)
                item.downloadStatus = DownloadStatus.NOT_DOWNLOADED
                item.downloadDate = null

                // The expiration record is looked up by item id and deleted only when one exists.
                manager.fileStore.value.findMediaExpiration(item.id)?.let {
                    (manager.fileStore.value.daoLazy.value as MediaDao).deleteAgainstMedia(it)
                }

            }
        } catch (e: Exception) {
            manager.getSettings().reportMediasError(items, CategoryEnum.MEDIA_DELETION, e)
            // Returning here stops the remaining items and skips the save, so items already reset
            // stay changed in memory but unsaved.
            return
        }
        // Reached only when every item was processed. This persists the reset status and cleared
        // downloadDate.
        try {
            manager.database.value.saveMedia(items)
        } catch (e: Exception) {
            manager.getSettings().reportMediasError(items, CategoryEnum.MEDIA_DELETION, e)
        }
    }

}
