/*
 * Records the use of one credit after a media item is consumed. It returns early when there is no
 * active PNR, no credit type for the item, no stored credit, or an unlimited credit. Otherwise it
 * shows a media warning and then posts a credit acknowledgement.
 */
package app.download

import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import j4.MediaType
import app.error.DownloadException
import app.ui.proxy.toCreditType
import org.koin.core.component.get
import com.tornetec.android.internalapis.flight_media_delivery.internal.service.FlightMediaDeliveryComponent

class PostCreditConsumption(
    private val viewModel: PnrViewModel,
    private val item: MediaItem
) {
    suspend fun invoke() {
        val repository = viewModel.repository
        val pnr = repository.findActivePnr() ?: return
        val creditType = item.type.toCreditType() ?: return
        val credit = viewModel.repository.creditDao.getByIdAndType(pnr.id, creditType) ?: return
        if (credit.isIllimited) return
        Preconditions.checkNotNulls(viewModel, "Post credit consumption")
        val warningViewModel = viewModel.get<WarningViewModel>()
        warningViewModel.showMediaWarning(item, if (item.type == MediaType.PODCAST) 12 else 13)
        
        // The warning is already shown by this point. A DownloadException from the post ends
        // invoke quietly and skips the final checkNotNulls call, while other exceptions propagate.
        try {
            FlightMediaDeliveryComponent.postCreditsAck(credit, item)
        } catch (e: DownloadException) {
            return
        }
        Preconditions.checkNotNulls(viewModel, "Successfully post and update credits")
    }
}
