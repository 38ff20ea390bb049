/*
 * Puts a podcast collection, built from the intent's podcastID, into the player arguments and then
 * runs the browser-connect step. If the extra is missing or no podcast loads, the bundle is left
 * unchanged, but the connect step still runs.
 */
package app.podcast.player

import android.os.Bundle
import app.episode.Song
import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initialize a [PodcastPlayerActivity] arguments with a podcast playlist [PodcastCollectionUio]
 * @param activity the player activity
 * @param arguments the player arguments
 */
class PodcastCollectionLoader(private val activity: PodcastPlayerActivity, private val arguments: Bundle) {

    suspend fun load() {
        activity.intent.getStringExtra("podcastID")?.let { podcastId ->
            val podcast = activity.viewModel.loadPodcast(podcastId)
            if (podcast != null) {
                val songs = (podcast.tags as List<Song>).map {
                    SongUio(it.songId, it.title, it.artist, it.albumTitle, it.albumCoverUrl, it.duration)
                }
                // The songs are copied into an ArrayList, so the stored collection holds a
                // concrete list.
                arguments.putSerializable(
                    "extra_podcast_collection",
                    PodcastCollectionUio(podcast.podcastId, podcast.title, podcast.path, podcast.coverUrl, ArrayList(songs))
                )
            }
        }
        // Loading runs on the caller's context, and only the connect step is switched to Main.
        // load returns after that step finishes.
        withContext(Dispatchers.Main) {
            BrowserConnectCoroutine(activity, arguments, null).invokeSuspend(Unit)
        }
    }
}
