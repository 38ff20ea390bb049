/*
 * Gives the debug screens Koin-injected access to the repository and to a lazily resolved
 * PnrViewModel, and loads the flights stored for one booking.
 */
package app.debug

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.booking.Flight
import app.data.AppRepository
import app.download.PnrViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DebugViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    val apiService: AppRepository by inject()
    val sessionServiceLazy: Lazy<PnrViewModel> = inject()

    /**
     * Loads the flights stored for the booking [id], sorted.
     */
    suspend fun loadItems(id: String): List<Flight> {
        // Sorted ascending by departureDateUTC, so the earliest flight comes first.
        return apiService.segmentDao.findByPnrId(id).sortedBy { it.departureDateUTC }
    }
}
