/*
 * Manages a booking (PNR) and user session: signing in and out, storing bookings with their
 * flights and credits, refreshing flight statuses, and exposing stored data as LiveData. Every
 * request goes through launchRequest, which hands its block to RequestBlock together with the
 * shared loading flag. configurePnrs is the central path: it drops stale PNRs, stores the new
 * flights and PNRs, refreshes the active PNR's flight statuses, cleans up, fetches credits and
 * adjusts them, then tracks analytics. A DownloadException raised there goes to
 * handlePnrException, which absorbs some PNR errors on updates by logging the PNR out. The logout
 * paths delete stored rows first, then update Firebase user properties.
 */
package app.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.db.live.u_2
import app.analytics.AnalyticsTracker
import app.error.DownloadException
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.booking.Session
import app.booking.User
import app.logging.DownloadLogger
import app.error.CategoryEnum
import credit.CreditType
import j4.MediaType
import account.data.BookQueryTask as PressQueryCallable
import app.data.AppRepository
import app.booking.Config
import app.data.MediaRepository
import app.util.LiveDataUtils
import app.util.UserUtils
import com.tornetec.android.internalapis.afkl.flight_status.FlightStatusComponent
import com.tornetec.android.internalapis.afkl.user.UserClient
import com.tornetec.android.internalapis.flight_media_delivery.internal.service.FlightMediaDeliveryComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine work runs either on scope or through launchJob, and finishes by posting a Session to
 * sessionState where the screens expect a fresh one.
 */
class PnrViewModel : MediaFragment() {

    /**
     * Each field delegated to inject() is resolved from Koin on its first read, but pressItems and
     * creditsLiveData read database and repository in their initializers, so those two are
     * resolved while the object is built.
     */
    private val logoutHelper: ViewModelLogoutHelper by inject()

    val analytics: AnalyticsTracker by inject()

    val tokenStore: TokenStore by inject()

    val repository: AppRepository by inject()

    private val database: MediaRepository by inject()

    private val flightStore: FlightStore by inject()

    val creditStore: CreditStore by inject()

    val userClient: UserClient by inject()

    /**
     * This flag is shared by every request launched with showLoading, and configState exposes it
     * read-only.
     */
    @JvmField val loading = MutableLiveData(false)

    /**
     * The query selects every Press row, and its result reaches observers only after mapping
     * through Mappers.PRESS_ITEMS.
     */
    val pressItems = database.pressDao.let { pressDao ->
        val query = u_2.a(0, "SELECT * FROM Press")
        Transformations.map(
            pressDao.database.e.b(arrayOf("Press"), PressQueryCallable(pressDao, query, 0)),
            Mappers.PRESS_ITEMS
        )
    }

    /**
     * Built on first access, not at construction.
     */
    val alerts: LiveData<*> by lazy(Initializer(this, 8))

    /** The stored credits of the active PNR, as the lists and detail screens observe them (one media type each). */
    val creditsLiveData: LiveData<List<Credit>> = repository.creditDao.let { dao ->
        dao.database.tracker.createLiveData<List<Credit>>(arrayOf("Credit", "Pnr")) { dao.getById(repository.findActivePnr()?.id) }
    }

    /** Every media queued, downloading or downloaded, as the media lists hold them. */
    val downloads: androidx.lifecycle.p0_2<*> = app.ui.util.ViewUtils.map(
        database.observeMedia(MediaType.ANY, downloadStatuses = j4.DownloadStatus.values().filter { it != j4.DownloadStatus.NOT_DOWNLOADED })
    ) { medias: Any? -> medias }

    /** Whether a session request (login, refresh, synchronisation) is under way: the lists' "config" loading state. */
    val configState: LiveData<Boolean>
        get() = loading

    /** Runs the media lists' refresh of the session (login again or log out) on this model's scope. */
    fun launch(refresh: RefreshDownloadStatus): Job = launchJob { refresh.run() }

    /**
     * Builds the credit given to Club 2000 users in fetchCredits: the same fixed values each time
     * (an empty string, the two 9999 values, true), with the current date and the date one year
     * from now.
     */
    private fun buildCredit(pnr: Pnr, type: CreditType) = Credit(
        pnr.id,
        "",
        type,
        9999,
        9999,
        true,
        Date(),
        Calendar.getInstance()
            .run {
                // add shifts the Calendar in place, and time then reads the shifted instant, so
                // the last field is the same clock time one year later.
                add(Calendar.YEAR, 1)
                time
            }
    )

    /**
     * showLoading, cancelPrevious, onError and onComplete are passed to RequestBlock unchanged,
     * together with the shared loading flag, so how loading toggles, how the previous request is
     * cancelled and when the callbacks run is decided there.
     */
    fun launchRequest(
        showLoading: Boolean = true,
        cancelPrevious: Boolean = true,
        block: suspend CoroutineScope.() -> Unit,
        onError: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
        onComplete: (suspend CoroutineScope.() -> Unit)? = null
    ): Job = launchJob(RequestBlock(showLoading, loading, cancelPrevious, this, block, onComplete, onError))

    /**
     * Launched on scope directly, not through launchRequest. With showLoading, refreshEvent is
     * triggered synchronously before the job starts. Both refresh flags default to true, unlike
     * the calls from the sign-in paths.
     */
    fun synchronize(
        refreshWithStatus: Boolean = true,
        showLoading: Boolean = false,
        refreshWithFutureCheckin: Boolean = true
    ) {
        if (showLoading) {
            LiveDataUtils.trigger(refreshEvent)
        }
        scope.launch(block = SyncBlock(this, refreshWithStatus, refreshWithFutureCheckin))
    }

    /**
     * Refreshes the statuses of the PNR's stored flights, then marks the PNR outdated when all its
     * flights are, and saves the flights before the PNR.
     */
    suspend fun updateFlightStatuses(pnr: Pnr?) {
        if (pnr == null) {
            return
        }
        val flights = repository.segmentDao.findByPnrId(pnr.id)
        // Returning here leaves pnr.isOutdated untouched and saves nothing.
        if (flights.isEmpty()) {
            return
        }
        // Only flights not flown yet and departing within the next 24 hours are refreshed, in place
        // (updateFlightStatus sets the flight's own isOutdated)
        flights
            .filter { !it.isOutdated && it.departureDateUTC.time - System.currentTimeMillis() < 86400000L }
            .map { updateFlightStatus(it) }
        // The list is non-empty here, so all() is never vacuously true. For example, two flights
        // with one not yet outdated leave the PNR not outdated.
        pnr.isOutdated = flights.all { it.isOutdated }
        repository.saveSegments(flights)
        repository.savePnr(pnr)
    }

    /**
     * Outdated PNRs are deleted before expired media are removed, and the expiration manager is
     * fetched from Koin on each call. configurePnrs runs this twice.
     */
    suspend fun cleanUp() {
        repository.deleteOutdatedPnrs()
        get<MediaExpirationManager>().removeExpiredMedia()
    }

    /** Drops the stored PNRs that are over and the media that expired with them (at start). */
    suspend fun clearPnrs() = cleanUp()

    /**
     * The foreground refresh (LifecycleStateCollector): [steps] run in order as one request,
     * without the loading state and leaving the current request running.
     */
    fun refreshCredits(vararg steps: suspend (CoroutineScope) -> Unit): Job =
        launchRequest(showLoading = false, cancelPrevious = false, block = { steps.forEach { it(this) } })

    /** [clearPnrs] as a request of its own, run by [step] (LifecycleStateCollector). */
    fun clearPnrs(step: suspend (CoroutineScope) -> Unit): Job =
        launchRequest(showLoading = false, cancelPrevious = false, block = { step(this) })

    /**
     * Only DownloadException is caught, and it goes to handlePnrException with isUpdate. Any other
     * exception reaches the caller.
     */
    suspend fun configurePnrs(pnrFlights: Map<Pnr, List<Flight>>, isUpdate: Boolean, isRefresh: Boolean) {
        try {
            // The user read here is used for the whole call, including the credit requests and the
            // analytics below.
            val user = repository.getUsers()
            if (user != null) {
                // Drop the user's stored PNRs that are no longer part of the configuration
                val removedPnrs = repository.pnrDao.findAll().filter { pnr ->
                    pnr.userId == user.id && !pnrFlights.keys.map { it.id }.contains(pnr.id)
                }
                DownloadLogger.log(this, "remove user pnrs : $removedPnrs")
                for (pnr in removedPnrs) {
                    repository.deletePnr(pnr)
                }
            }
            // The flights of all configured PNRs are saved before the PNRs themselves.
            repository.saveSegments(pnrFlights.values.flatten())

            val pnrs = pnrFlights.keys.toList()
            val pnrDao = repository.pnrDao
            val pnrDb = pnrDao.database
            // The insert uses a plain blocking transaction, and Room's
            // assertNotSuspendingTransaction throws if a suspending transaction is already open.
            pnrDb.assertNotSuspendingTransaction()
            pnrDb.beginTransaction()
            try {
                pnrDao.insertionAdapter.insert(pnrs)
                pnrDb.setTransactionSuccessful()
            } finally {
                // endTransaction commits only after setTransactionSuccessful, so an insert that
                // throws rolls back the whole batch.
                pnrDb.endTransaction()
            }

            // Remembers which PNR already had its statuses refreshed, so the second refresh below
            // skips it.
            var previousPnrId: String? = null
            val activePnr = repository.findActivePnr()
            if (activePnr != null) {
                previousPnrId = activePnr.id
                updateFlightStatuses(activePnr)
                // On a first configuration, an outdated active PNR is logged out and PNR_EXPIRED
                // is thrown. The catch below passes it to handlePnrException, which rethrows it
                // because isUpdate is false. On an update the PNR is kept here and left to
                // cleanUp.
                if (activePnr.isOutdated && !isUpdate) {
                    logoutPnr(activePnr)
                    throw DownloadException(CategoryEnum.PNR_EXPIRED)
                }
            }
            // cleanUp may delete PNRs, so the active PNR is read again afterwards.
            cleanUp()

            val currentPnr = repository.findActivePnr()
            if (currentPnr != null) {
                // Only a PNR other than the one refreshed above gets a status update, for example
                // when there was no active PNR before.
                if (previousPnrId != currentPnr.id) {
                    updateFlightStatuses(currentPnr)
                }
                // Any failure while fetching credits is treated as having no credits, which then
                // clears all stored credentials; a cancelled request stops here instead.
                val credits = try {
                    fetchCredits(currentPnr, user)
                } catch (exception: Exception) {
                    currentCoroutineContext().ensureActive()
                    emptyList()
                }
                if (credits.isEmpty()) {
                    repository.deleteCredits()
                }
                // This saves the list even when it is empty.
                updateCreditRemaining(credits)
                cleanUp()
            } else if (user != null && user.isClub2000) {
                // With no active PNR, a Club 2000 user gets a PNR with the fixed id VIPVIP, built
                // from the user's names (null names become empty). Unlike the branch above, a
                // failure from fetchCredits here is not caught locally.
                val vipPnr = Pnr("VIPVIP", null, user.lastName ?: "", user.firstName ?: "", "", "", false, true, false)
                val credits = fetchCredits(vipPnr, user)
                // The PNR is saved before its credits.
                repository.savePnr(vipPnr)
                repository.saveCredits(credits)
            }

            // Analytics are tracked only on a first configuration, never on an update.
            if (!isUpdate) {
                // The class is uppercased with the default locale, so only the uppercase labels
                // below can match.
                val cabinClass = FlightUtils.relevantFlight(pnrFlights.values.flatten())?.cabinClass
                    ?.uppercase(Locale.getDefault())
                // For example, "Premium Economy" becomes "PREMIUM ECONOMY" and maps to PREMIUM,
                // while a null or unlisted class gives UNKNOWN.
                val cabinType = when (cabinClass) {
                    "LA PREMIERE", "LA PREMI\u00c8RE", "DELTA ONE", "FIRST", "PREMIER WORLD", "FIRST CLASS" -> "FIRST"
                    "ECONOMY", "Y", "MAIN CABIN", "SECOND CLASS", "ECONOMY CLASS" -> "ECONOMY"
                    "BUSINESS CLASS", "EUROPE BUSINESS CLASS", "BUSINESS", "WORLD BUSINESS CLASS",
                    "ONE CLASS OF SERVICE" -> "BUSINESS"
                    "PREMIUM ECONOMY", "PREMIUM SELECT" -> "PREMIUM"
                    else -> "UNKNOWN"
                }
                when {
                    // A refresh takes precedence over a user login, and a PNR login is tracked
                    // only when no user is stored.
                    isRefresh -> analytics.trackRefresh(cabinType, true)
                    user != null -> analytics.trackUserLogin(true, user, cabinType)
                    else -> analytics.trackPnrLogin(cabinType, true)
                }
            }
            DownloadLogger.log(this, "Successfully configure the pnrs : ${pnrFlights.keys}")
        } catch (exception: DownloadException) {
            handlePnrException(exception, isUpdate)
        }
    }

    /**
     * Reads the config, the active PNR with its flights, the user and the credits, and sets
     * Firebase user properties as a side effect before returning them. hasCredits is simply
     * whether the credit list is non-empty.
     */
    suspend fun loadSession(): Session {
        val config = repository.getConfig()
        val pnr = repository.findActivePnr()
        val flights = repository.getSegmentsOfActivePnr()
        val user = repository.getUsers()
        val credits = repository.creditDao.getById(pnr?.id)
        val hasCredits = credits.isNotEmpty()
        val firstCredit = credits.firstOrNull()
        val country = Locale.getDefault().country
        val firebaseAnalytics = analytics.firebaseAnalytics
        firebaseAnalytics.setUserProperty("market", country)
        firebaseAnalytics.setUserProperty("tier_level", UserUtils.tierLevel(user))
        // "logged" means a user or an active PNR is stored.
        firebaseAnalytics.setUserProperty("loginstate", if (user == null && pnr == null) "not_logged" else "logged")
        // Only a user with a non-empty Flying Blue id gives "Y"; having no user gives "N".
        firebaseAnalytics.setUserProperty("flying_blue", if (!user?.flyingBlueId.isNullOrEmpty()) "Y" else "N")
        // Only the first credit is checked, and having no credits gives "limited".
        firebaseAnalytics.setUserProperty(
            "credit_range",
            if (firstCredit != null && firstCredit.isIllimited) "unlimited" else "limited"
        )
        return Session(config, pnr, flights, user, credits, hasCredits)
    }

    /**
     * Only a DownloadException raised during an update can be absorbed. For the three PNR
     * categories, the active PNR (if any) is logged out and the call returns normally. Every other
     * case is rethrown.
     */
    suspend fun handlePnrException(throwable: Throwable, isUpdate: Boolean) {
        DownloadLogger.log(this, "handlePnrException: isUpdate: $isUpdate ; exception: $throwable")
        if (throwable !is DownloadException || !isUpdate) {
            throw throwable
        } else {
            when (throwable.category) {
                CategoryEnum.PNR_BAD_PAX, CategoryEnum.PNR_BAD_CREDENTIALS, CategoryEnum.PNR_EXPIRED -> {
                    repository.findActivePnr()?.let { pnr ->
                        logoutPnr(pnr)
                    }
                }
                else -> throw throwable
            }
        }
    }

    /**
     * Only the first credit of each type is adjusted, in place, and then the whole list is saved.
     * For example, 3 remaining with 5 counted media gives 0, and with 2 gives 1.
     */
    suspend fun updateCreditRemaining(credits: List<Credit>) {
        // Consumed items are subtracted from the remaining credits, never going below zero
        credits.firstOrNull { it.type == CreditType.MAGAZINE }?.let { magazine ->
            val items = database.getMedia(MediaType.MAGAZINE, downloadStatuses = MediaPreferences.filters())
            // Explicit media are not counted against the credits.
            val count = items.count { !it.isExplicit }
            magazine.remainingCredits = (magazine.remainingCredits - count).coerceAtLeast(0)
        }
        credits.firstOrNull { it.type == CreditType.NEWSPAPER }?.let { newspaper ->
            val items = database.getMedia(MediaType.NEWSPAPER, downloadStatuses = MediaPreferences.filters())
            val count = items.count { !it.isExplicit }
            newspaper.remainingCredits = (newspaper.remainingCredits - count).coerceAtLeast(0)
        }
        repository.saveCredits(credits)
    }

    /**
     * Suspends until FetchConfigCoroutine resumes the continuation it is given. The request runs
     * without the loading state but with the default cancelPrevious.
     */
    internal suspend fun awaitResult() = suspendCoroutine<Config> { continuation ->
        launchRequest(showLoading = false, block = { FetchConfigCoroutine(this@PnrViewModel, continuation).invoke() })
    }

    /**
     * Club 2000 users get the two built credits without any request, and a non-eligible PNR gets
     * none. Otherwise the service's credits are used, falling back to the stored ones when it
     * returns none.
     */
    @Throws(DownloadException::class)
    suspend fun fetchCredits(pnr: Pnr, user: User?): List<Credit> {
        try {
            DownloadLogger.log(this, "Request credits of pnr : $pnr")
            if (user != null && user.isClub2000) {
                return listOf(buildCredit(pnr, CreditType.NEWSPAPER), buildCredit(pnr, CreditType.MAGAZINE))
            }
            if (!pnr.isEligible) {
                return emptyList()
            }
            val credits = FlightMediaDeliveryComponent.getCredits(pnr)
            if (credits.isNotEmpty()) {
                return credits
            }
            return repository.creditDao.getById(pnr.id)
        } catch (exception: DownloadException) {
            // The category is matched by declaration order in CategoryEnum, so reordering that
            // enum changes which categories these branches catch. Ordinal 8 gives no credits
            // unless the PNR is outdated, ordinal 18 falls back to stored credits, and any other
            // category is rethrown.
            when (exception.category.ordinal) {
                8 -> {
                    if (pnr.isOutdated) {
                        throw exception
                    }
                    return emptyList()
                }
                18 -> return repository.creditDao.getById(pnr.id)
                else -> throw exception
            }
        }
    }

    fun login(
        pnrIdentifier: String,
        firstName: String,
        lastName: String,
        remember: Boolean,
        bookingStep: String?,
        forceRefresh: Boolean
    ) {
        // Uses the launchRequest defaults, so loading is shown and the previous request is
        // cancelled. Failures go to ErrorHandlerCoroutine with remember and forceRefresh.
        launchRequest(
            block = { PnrLoginCoroutine(pnrIdentifier, this@PnrViewModel, lastName, firstName, remember, bookingStep, forceRefresh).invoke() },
            onError = { ErrorHandlerCoroutine(this@PnrViewModel, remember, forceRefresh).invoke(it) },
            // the screens show the session that the sign-in stored
            onComplete = { sessionState.post(loadSession()) }
        )
    }

    /**
     * Sign-in with the authorization code that the sign-in page returned (LoginActivity): the
     * user is fetched with it and stored, then the user's bookings are synchronized, as a first
     * sign-in (not an update, so the login is tracked).
     */
    fun login(authorizationCode: String): Job =
        launchRequest(block = {
            LoginUser(this@PnrViewModel, authorizationCode).run()
            synchronize(refreshWithStatus = false, refreshWithFutureCheckin = false)
        })

    /**
     * The PNR's credits are deleted before the PNR itself, and the logout is logged and tracked
     * only after both deletions succeed.
     */
    suspend fun logoutPnr(pnr: Pnr) {
        DownloadLogger.log(this, "Request pnr logout")
        repository.deleteCreditForPnr(pnr)
        repository.deletePnr(pnr)
        logoutHelper.launchPendingCheck()
        DownloadLogger.log(this, "Pnr Successfully logout")
        val bundle = AnalyticsTracker.buildEvent("remove_PNR", "success", "success")
        val firebaseAnalytics = analytics.firebaseAnalytics
        firebaseAnalytics.setUserProperty("loginstate", "not_logged")
        firebaseAnalytics.logEvent("trackevent", bundle)
        // Refreshing only runs while a user is still stored: it fetches only a user's bookings, and
        // would cancel the request under way (a booking's sign-in that replaces this one).
        if (repository.getUsers() != null) {
            // Refreshes with flight statuses but without the future check-in step.
            refreshPnrs(true, false)
        }
    }

    /**
     * With update, refreshEvent fires before the removal starts, and the launched job is kept in
     * removal.
     */
    fun removePnr(pnr: Pnr, update: Boolean) {
        if (update) {
            LiveDataUtils.trigger(refreshEvent)
        }
        removal = scope.launch(block = RemovePnrBlock(this, pnr))
    }

    /**
     * Signs the user out (internal: asked for by the user; removePnrs: the bookings go too) on this
     * model's scope, then posts the session read back, as removing a booking does.
     */
    fun clearSession(internal: Boolean, removePnrs: Boolean): Job = launchJob {
        logoutUser(internal, removePnrs)
        // Read after the logout, so the posted Session reflects the deleted rows.
        sessionState.post(loadSession())
    }

    companion object {
        /**
         * The Java callers' form of [clearSession] (the account's log-out, the SSO sign-in before
         * its own login): the user is logged out and every stored PNR removed; [defaults] is the
         * mask of the arguments those callers left to their defaults.
         */
        @JvmStatic
        fun cancelAndRefresh(viewModel: PnrViewModel, internal: Boolean, defaults: Int): Job =
            viewModel.clearSession(internal, true)

        /**
         * Exposed to Java as cancelAndRefresh$default, and only forwards its three arguments.
         */
        @JvmStatic
        @JvmName("cancelAndRefresh\$default")
        fun cancelAndRefreshDefault(viewModel: PnrViewModel, internal: Boolean, defaults: Int): Job =
            cancelAndRefresh(viewModel, internal, defaults)
    }

    /**
     * Deletes credits, then every flight, then PNRs, then users, each in its own transaction, and
     * only then signs out through userClient and updates analytics. Flights are deleted in full
     * whatever removePnrs is.
     */
    suspend fun logoutUser(internal: Boolean, removePnrs: Boolean) {
        DownloadLogger.log(this, "Request User logout")
        repository.deleteCredits()

        val flightDao = repository.segmentDao
        val flightDb = flightDao.database
        flightDb.assertNotSuspendingTransaction()
        val deleteFlights = flightDao.deleteQuery
        // A statement taken with acquire must go back through release; the finally does this even
        // when the delete throws, after the transaction has ended.
        val flightStatement = deleteFlights.acquire()
        flightDb.beginTransaction()
        try {
            flightStatement.executeUpdateDelete()
            flightDb.setTransactionSuccessful()
        } finally {
            flightDb.endTransaction()
            deleteFlights.release(flightStatement)
        }

        val pnrDao = repository.pnrDao
        val pnrDb = pnrDao.database
        pnrDb.assertNotSuspendingTransaction()
        // With removePnrs false, deleteExceptVipQuery runs instead of deleteAllQuery.
        val deletePnrs = if (removePnrs) pnrDao.deleteAllQuery else pnrDao.deleteExceptVipQuery
        val pnrStatement = deletePnrs.acquire()
        pnrDb.beginTransaction()
        try {
            pnrStatement.executeUpdateDelete()
            pnrDb.setTransactionSuccessful()
        } finally {
            pnrDb.endTransaction()
            deletePnrs.release(pnrStatement)
        }

        val userDao = repository.userDao
        val userDb = userDao.database
        // Same pattern as the flight and PNR deletions: assert, acquire, transaction, then release
        // in finally.
        userDb.assertNotSuspendingTransaction()
        val deleteUsers = userDao.deleteQuery
        val userStatement = deleteUsers.acquire()
        userDb.beginTransaction()
        try {
            userStatement.executeUpdateDelete()
            userDb.setTransactionSuccessful()
        } finally {
            userDb.endTransaction()
            deleteUsers.release(userStatement)
        }

        logoutHelper.launchPendingCheck()
        // A failure here leaves the local deletions in place and skips the log line and analytics
        // below.
        userClient.logout()
        DownloadLogger.log(this, "User Successfully logout")
        // internal gives "intentional"; otherwise the logout is tracked as "forced".
        val bundle = AnalyticsTracker.buildEvent("logout", if (internal) "intentional" else "forced", "logout")
        val firebaseAnalytics = analytics.firebaseAnalytics
        firebaseAnalytics.setUserProperty("flying_blue", "N")
        firebaseAnalytics.setUserProperty("tier_level", "none")
        firebaseAnalytics.setUserProperty("loginstate", "not_logged")
        firebaseAnalytics.logEvent("trackevent", bundle)
    }

    /**
     * Uses the launchRequest defaults (loading shown, previous request cancelled), and
     * refreshWithStatus reaches both the update block and its error handler.
     */
    fun refreshPnrs(refreshWithStatus: Boolean, refreshWithFutureCheckin: Boolean): Job =
        launchRequest(
            block = ReservationsUpdateLambda(this, refreshWithStatus, refreshWithFutureCheckin),
            onError = ErrorHandlerLambda(this, refreshWithStatus)
        )

    /**
     * Any Exception other than cancellation is reported as a FLIGHT_STATUS DownloadException
     * naming the flight, and the flight is returned unchanged, so one failing status request does
     * not stop updateFlightStatuses.
     */
    suspend fun updateFlightStatus(flight: Flight): Flight {
        try {
            return FlightStatusComponent.getFlightStatus(flight)
        } catch (exception: Exception) {
            // If the coroutine was cancelled, this throws CancellationException, so a cancellation
            // is never reported as a status error.
            currentCoroutineContext().ensureActive()
            errorReporter.postError(
                DownloadException(CategoryEnum.FLIGHT_STATUS, Exception("flight: $flight", exception))
            )
            return flight
        }
    }
}
