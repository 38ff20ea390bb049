package account

import j4.DownloadStatus
import com.tornetec.android.afpress.ui.account.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackLoader(private val activity: FeedbackActivity) {

    suspend fun load() {
        val session = activity.viewModel.sessionRepository.currentSession()
        val downloaded = activity.viewModel.userRepository.fetchMedia(
            statuses = listOf(DownloadStatus.DOWNLOADED)
        )
        val lang = activity.viewModel.configuration.largeText()
        // Only prepareFeedback runs on the IO dispatcher; the three reads above stay on the
        // caller's context, and load returns after it finishes.
        withContext(Dispatchers.IO) {
            activity.prepareFeedback(session, lang, downloaded)
        }
    }

}
