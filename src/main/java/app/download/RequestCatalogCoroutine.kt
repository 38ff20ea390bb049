/*
 * Fetches all media of one type from the repository's media client and merges them into the
 * catalog. For magazine, newspaper and press types, the nested items are first flattened into one
 * list and passed through zg.p_2.V to reloadPresses.
 */
package app.download

import app.mlkit.logging.Preconditions
import j4.MediaType

class RequestCatalogCoroutine(private val repository: PressViewModel, private val mediaType: MediaType) {
    suspend fun run() {
        Preconditions.checkNotNulls(repository, "Request catalog : $mediaType")
        val items = repository.getMediaClient(mediaType).fetchAllMedia()
        if ((mediaType == MediaType.MAGAZINE) || (mediaType == MediaType.NEWSPAPER) || (mediaType == MediaType.PRESS)) {
            repository.reloadPresses(
                zg.p_2.V(items.map { it.items }.flatten()) as List<java.util.Locale>,
            )
        }
        repository.mergeCatalog(items, mediaType)
    }
}
