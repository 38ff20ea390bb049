/*
 * Logs in or refreshes a PNR along one of two paths. An identifier equal to VIPVIP, ignoring case,
 * is checked by a database lookup keyed on the first name; on a match it is saved locally with
 * newspaper and magazine credits. Every other identifier is fetched as a single reservation and
 * passed to configurePnrs. Failures on either path are thrown as DownloadException with a category
 * code.
 */
package app.download

import app.analytics.AnalyticsTracker as AnalyticsManager
import app.booking.Credit
import app.booking.Pnr
import app.mlkit.logging.Preconditions
import credit.CreditType
import app.error.CategoryEnum as ErrorCode
import app.error.DownloadException
import com.tornetec.android.internalapis.afkl.reservation.internal.service.ReservationComponent
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.Calendar
import java.util.Date

internal class PnrLoginCoroutine(
    private val pnrIdentifier: String,
    private val viewModel: PnrViewModel,
    private val lastName: String,
    private val firstName: String,
    private val refreshOnly: Boolean,
    private val pnrReference: String?,
    private val forceRefresh: Boolean
) {
    suspend fun invoke() {
        if (pnrIdentifier.equals("VIPVIP", ignoreCase = true)) {
            Preconditions.checkNotNulls(viewModel, "Request VIP pnr login or update")
            val vipLoginStore = viewModel.tokenStore
            // Looks up the last name stored under the first name key
            val extractedFirstName: String?
            try {
                // The listener completes this source, Tasks.await blocks the calling thread until
                // then, and the finally block detaches the listener whether the wait succeeded or
                // threw.
                val taskCompletionSource = TaskCompletionSource<String>()
                var task = taskCompletionSource.task
                val listener = LastNameListener(taskCompletionSource)
                val query = vipLoginStore.orderByKey().equalTo(firstName)
                query.addValueEventListener(listener)
                try {
                    Tasks.await(task)
                } catch (e: Exception) {
                    // Turning the wait's exception into a failed task lets the one isSuccessful
                    // check below handle both kinds of failure.
                    task = Tasks.forException(e)
                } finally {
                    query.removeEventListener(listener)
                }
                if (!task.isSuccessful) {
                    throw task.exception
                        ?: java.lang.Exception("firebase task for firstName: $firstName has failed")
                }
                extractedFirstName = task.result
            } catch (e: Exception) {
                // Any lookup failure, including a failed task without an exception, is reported as
                // FIREBASE_VIP_LOGIN, kept apart from the PNR_BAD_PAX cases below.
                throw DownloadException(ErrorCode.FIREBASE_VIP_LOGIN, e)
            }
            if (extractedFirstName.isNullOrEmpty()) {
                throw DownloadException(
                    ErrorCode.PNR_BAD_PAX,
                    java.lang.Exception("Firebase didn't find the firstName $firstName")
                )
            }
            
            // The comparison ignores case, so a stored "Smith" accepts "SMITH" but rejects
            // "Smyth".
            if (!extractedFirstName.equals(lastName, ignoreCase = true)) {
                throw DownloadException(
                    ErrorCode.PNR_BAD_PAX,
                    java.lang.Exception("Firebase find the firstName $firstName but the lastName $lastName is wrong")
                )
            }
            
            val pnr = Pnr(
                pnrIdentifier,
                null,
                firstName,
                lastName,
                "",
                "",
                false,
                true,
                true
            )
            
            // Both credits run from now until one year later, computed from separate Date and
            // Calendar instances, so their windows can differ by milliseconds.
            val today = Date()
            val calendarEnd = Calendar.getInstance()
            calendarEnd.add(Calendar.YEAR, 1)
            val yearLater = calendarEnd.time
            
            val creditNewspaper = Credit(pnrIdentifier, "", CreditType.NEWSPAPER, 9999, 9999, true, today, yearLater)
            
            val todayMag = Date()
            val calendarMag = Calendar.getInstance()
            calendarMag.add(Calendar.YEAR, 1)
            val yearLaterMag = calendarMag.time
            
            val creditMagazine = Credit(pnrIdentifier, "", CreditType.MAGAZINE, 9999, 9999, true, todayMag, yearLaterMag)
            val credits = listOf(creditNewspaper, creditMagazine)
            
            val repository = viewModel.repository
            repository.savePnr(pnr)
            viewModel.repository.saveCredits(credits)
            // A refresh synchronizes after saving, while a first login skips the sync and instead
            // sets unlimited-credit user properties and logs a success event.
            if (refreshOnly) {
                viewModel.synchronize()
            }
            Preconditions.checkNotNulls(viewModel, "Successfully retrieve VIP pnr: $pnr")
            
            if (!refreshOnly) {
                val analytics = viewModel.analytics
                val bundle = AnalyticsManager.buildEventBundle("login", "success", "PNR VipVip")
                val firebaseAnalytics = analytics.firebaseAnalytics
                firebaseAnalytics.setUserProperty("credit_range", "unlimited")
                firebaseAnalytics.setUserProperty("loginstate", "logged")
                firebaseAnalytics.logEvent("trackevent", bundle)
            }
            return
        }
        
        Preconditions.checkNotNulls(viewModel, "Request pnr login or update")
        // Stored users are passed to the lookup only when a pnrReference was given; otherwise it
        // gets null.
        val user = if (pnrReference != null) viewModel.repository.getUsers() else null
        val reservation = ReservationComponent.getSingleReservation(user, pnrIdentifier, lastName, firstName)
        val pnr = reservation.first
        
        // A PNR that should not be displayed fails with PNR_NOT_AF before the outdated check can
        // raise PNR_EXPIRED.
        if (!pnr.shouldBeDisplayed) {
            throw DownloadException(ErrorCode.PNR_NOT_AF)
        }
        
        if (pnr.isOutdated) {
            throw DownloadException(ErrorCode.PNR_EXPIRED)
        }
        
        // The single reservation becomes a one-entry map keyed by its PNR, the form configurePnrs
        // accepts.
        val mapReservation = mapOf(reservation.first to reservation.second)
        viewModel.configurePnrs(mapReservation, refreshOnly, forceRefresh)
    }
}
