/*
 * Declares one suspending call returning PodcastListResponse for "podcast-catalog.json".
 */
package app.media.delivery

import com.tornetec.android.firebase.podcast.response.PodcastListResponse
import wl.o_2

interface PodcastApi {

    @o_2("podcast-catalog.json")
    suspend fun fetchCatalog(): PodcastListResponse
}
