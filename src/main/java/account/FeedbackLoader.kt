package account

import app.data.MediaRepository
import app.download.PnrViewModel
import j4.DownloadStatus
import app.booking.Flight
import com.tornetec.android.afpress.ui.account.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackLoader(private val activity: FeedbackActivity) {

    suspend fun load() {
        val session = (activity.viewModel.session.value as PnrViewModel).loadSession()
        val downloaded = (activity.viewModel.userRepository.value as MediaRepository).getMedia(
            downloadStatuses = listOf(DownloadStatus.DOWNLOADED)
        )
        val flights = session.actualFlights.filterIsInstance<Flight>()
        // Only the sending runs on the IO dispatcher; the three reads above stay on the
        // caller's context, and load returns after it finishes.
        withContext(Dispatchers.IO) {
            UsabillaFeedbackSender(activity, session, flights, downloaded).send()
        }
    }

}
