package app.download

import android.app.Application
import android.widget.Toast
import app.episode.MediaItem
import com.tornetec.android.afpress.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Tells the user, on the main thread, that a media finished downloading. */
class DownloadCoordinator(private val application: Application) {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun launchTask(block: suspend () -> Unit): Job = scope.launch { block() }

    fun showSnackbar(media: MediaItem) {
        Toast.makeText(application, application.getString(R.string.download_complete, media.title), Toast.LENGTH_SHORT).show()
    }
}
