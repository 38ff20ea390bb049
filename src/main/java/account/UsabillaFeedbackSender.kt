/*
 * Gathers the app's booking and download state into named JSON entries and then calls c_2.b. The
 * state covers the stored PNRs, the current PNR, the user, the current flights, credits,
 * downloaded media titles and download errors. Gson converts each value to a JSON tree, which is
 * stored in c_2.a under a fixed string key. Every record is built as a linkedMapOf, so its keys
 * keep the order written here. All entries are written before c_2.b receives the application
 * context, a key string resource and the activity.
 */
package account

import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.account.FeedbackActivity
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.booking.Session
import app.data.AppRepository
import app.download.AppErrorPresenter
import app.episode.MediaItem
import app.error.DownloadException
import app.json.CustomTypeAdapterFactory
import bf.c_2
import com.google.gson.GsonBuilder
import java.util.Locale

class UsabillaFeedbackSender(
    private val activity: FeedbackActivity,
    private val session: Session,
    private val flights: List<Flight>,
    private val downloadedMedias: List<MediaItem>
) {

    suspend fun send() {
        val gson = GsonBuilder().registerTypeAdapterFactory(CustomTypeAdapterFactory(0)).create()

        // The cast throws if the configuration value is not an AppRepository, including when it is
        // null. Each PNR is turned into an ordered map by mapPnrToDictionary.
        c_2.a["allPnrs"] = gson.toJsonTree((activity.viewModel.configuration.value as AppRepository).pnrDao.findAll().mapPnrToDictionary())
        // With no current PNR, let yields null and Gson stores JsonNull rather than skipping the
        // key. The same holds for a missing user on the next line.
        c_2.a["actualPnr"] = gson.toJsonTree(session.actualPnr?.let { pnr -> linkedMapOf("reference" to pnr.id) })
        c_2.a["user"] = gson.toJsonTree(session.user?.let { user -> linkedMapOf("flyingBlueId" to user.flyingBlueId, "identifierType" to user.identifierType) })
        c_2.a["flightsOfActualPnr"] = gson.toJsonTree(flights.map { flight -> linkedMapOf("flightNumber" to flight.flightNumber, "origin" to flight.origin, "originCity" to flight.originCity, "destination" to flight.destination, "destinationCity" to flight.destinationCity, "cabinClass" to flight.cabinClass, "carrierCode" to flight.carrierCode, "isOutdated" to flight.isOutdated, "departureDateLT" to com.bumptech.glide.d_2.c(flight.departureDateLT, Locale.ENGLISH, 1), "arrivalDateLT" to com.bumptech.glide.d_2.c(flight.arrivalDateLT, Locale.ENGLISH, 1)) })
        // filterIsInstance drops any entry that is not a Credit, nulls included. The credit type
        // is written as its enum name.
        c_2.a["credits"] = gson.toJsonTree(session.credits.filterIsInstance<Credit>().map { credit -> linkedMapOf("type" to credit.type.name, "total" to credit.totalCredits, "remaining" to credit.remainingCredits, "isIllimited" to credit.isIllimited) })
        c_2.a["downloadedMedias"] = gson.toJsonTree(downloadedMedias.map { media -> linkedMapOf("title" to media.title) })
        // Keeps only DownloadException entries and sorts them newest first by comparing second to
        // first. For example, timestamps 5 and 9 come out as 9 then 5.
        c_2.a["errors"] = gson.toJsonTree((activity.feedbackController.value as AppErrorPresenter).messageQueue.filterIsInstance<DownloadException>().sortedWith { first, second -> second.timestamp.compareTo(first.timestamp) }.map { downloadError ->
            linkedMapOf("error" to downloadError.category.name, "date" to com.bumptech.glide.d_2.c(downloadError.timestamp, Locale.ENGLISH, 1))
        })

        // Start Usabilla SDK
        c_2.b(activity.applicationContext, activity.getString(R.string.usabilla_key), activity)
    }

    /**
     * Each Pnr becomes a five-key ordered map. An empty PNR list gives an empty JSON array.
     */
    private fun List<Pnr>.mapPnrToDictionary() = map { pnr -> linkedMapOf("reference" to pnr.id, "userId" to pnr.userId, "isOutdated" to pnr.isOutdated, "isEligible" to pnr.isEligible, "shouldBeDisplayed" to pnr.shouldBeDisplayed) }

}
