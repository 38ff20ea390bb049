/*
 * Wraps the flight media delivery backend in one process-wide singleton that fetches a passenger's
 * credits, acknowledges a credit used for a media item, and requests a ticket for an episode.
 * Every remote call goes through performRequest, which turns thrown exceptions, unsuccessful
 * responses and empty bodies into one exception built by the caller's errorMapper. Each public
 * call passes a mapper that chains buildError into createErrorFrom, so failures surface as
 * DownloadException. initialize must run first, because the client and credentials it stores are
 * lateinit fields read by the request blocks.
 */
package com.tornetec.android.internalapis.flight_media_delivery.internal.service

import android.content.Context

import app.auth3.AuthManager
import app.booking.Credit
import app.booking.Pnr
import com.tornetec.android.internalapis.flight_media_delivery.response.common.ErrorListResponse
import com.tornetec.android.internalapis.flight_media_delivery.response.credit.CreditUnitResponse
import com.bumptech.glide.d_2
import network.config.ApiConfig
import config.AuthorizationProvider
import app.data.AppRepository
import app.episode.Episode
import app.episode.MediaItem
import app.error.DownloadException
import app.di2.KoinComponent
import app.di2.inject
import kk.ResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import pd.Gson
import app.error.CategoryEnum
import credit.CreditType
import ul.Response
import vd.TypeToken
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Flight Media Delivery internal service.
 */
object FlightMediaDeliveryComponent : KoinComponent {

    private const val DEFAULT_AIRLINE = "AF"
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    /**
     * Guards initialize so that only the first call stores the client and credentials. Later calls
     * are ignored, even if they pass different arguments.
     */
    private val initialized = AtomicBoolean()
    private lateinit var flightMediaDeliveryClient: FlightMediaDeliveryClient
    private lateinit var travelApiConfigProvider: ApiConfig
    private lateinit var authorizationProvider: AuthorizationProvider
    private lateinit var evdarixBasicAuth: String
    private lateinit var evdarixPointOfSale: String
    /**
     * Resolved lazily through Koin on first access. getTicketId reads the app configuration from
     * it.
     */
    private val sessionRepository: AppRepository by inject()

    fun initialize(
        applicationContext: Context,
        travelApiConfigProvider: ApiConfig,
        authorizationProvider: AuthorizationProvider,
        evdarixBasicAuth: String,
        evdarixPointOfSale: String,
    ) {
        // getAndSet flips the flag atomically, so concurrent first calls still initialize exactly
        // once.
        if (initialized.getAndSet(true)) return

        FlightMediaDeliveryComponent.travelApiConfigProvider = travelApiConfigProvider
        FlightMediaDeliveryComponent.authorizationProvider = authorizationProvider
        this.flightMediaDeliveryClient =
            FlightMediaDeliveryClient(travelApiConfigProvider, authorizationProvider)
        this.evdarixBasicAuth = evdarixBasicAuth
        this.evdarixPointOfSale = evdarixPointOfSale
    }

    /**
     * Performs a request and maps a failed, unsuccessful or empty response to an exception.
     */
    suspend fun <T> performRequest(
        block: suspend CoroutineScope.() -> Response<T>,
        errorMapper: (responseBody: ResponseBody?, exception: Throwable?) -> Exception,
    ): T {
        val remoteResult =
            try {
                // Runs the block in a child scope, which returns only after any coroutines the
                // block launched have completed.
                coroutineScope(block)
            } catch (e: CancellationException) {
                // Cancellation is rethrown untouched so the coroutine still cancels normally
                // rather than being reported as a request error.
                throw e
            } catch (e: Exception) {
                // A transport failure has no body, so the mapper gets null for the body. A
                // lateinit field read inside the block before initialize also lands here, since
                // its exception is thrown within the try.
                throw errorMapper(null, e)
            }
        val errorBody = remoteResult.errorBody()

        if (!remoteResult.isSuccessful) {
            throw errorMapper(errorBody, null)
        }
        // A successful response with a null body is still treated as a failure, using the same
        // mapper path as an unsuccessful status.
        return remoteResult.body() ?: throw errorMapper(errorBody, null)
    }

    /**
     * Deserialize [ErrorListResponse] from error response body.
     */
    fun buildError(errorBody: ResponseBody?): ErrorListResponse? = try {
        val listType = object : TypeToken<ErrorListResponse>() {}.type
        // A null body gives a null string, and Gson returns null for a null string. Malformed JSON
        // throws and is turned into null by the catch.
        Gson().fromJson<ErrorListResponse>(errorBody?.string(), listType)
    } catch (e: Exception) {
        null
    }

    /**
     * Maps the server error response to a [DownloadException] for the given error type.
     */
    fun createErrorFrom(
        errorResponse: ErrorListResponse?,
        errorType: CategoryEnum,
        cause: Throwable? = null,
    ): DownloadException = errorResponse?.let {
        // Only a parsable server error reaches this when. For example, a network exception yields
        // buildError(null) = null, which falls through to the UNKNOWN result at the end that keeps
        // the cause.
        when (errorType) {
            CategoryEnum.FLIGHT_MEDIA_DELIVERY_TICKET -> {
                // The message is the first error's toString, or null when the error list is empty.
                DownloadException(errorType, Throwable(errorResponse.errors.firstOrNull()?.toString(), cause))
            }

            CategoryEnum.FLIGHT_MEDIA_DELIVERY_CREDITS_STATUS -> {
                // Maps the first error code to a more specific category. For example, "api.3002"
                // or "api.3007" gives PNR_EXPIRED. An unknown code or an empty list keeps
                // FLIGHT_MEDIA_DELIVERY_CREDITS_STATUS.
                val type = when (errorResponse.errors.firstOrNull()?.code) {
                    "api.3001" -> CategoryEnum.FLIGHT_MEDIA_DELIVERY_NO_CREDITS
                    "api.3005" -> CategoryEnum.PNR_BAD_CREDENTIALS
                    "api.3006" -> CategoryEnum.PNR_BAD_PAX
                    "api.3002",
                    "api.3007",
                    -> CategoryEnum.PNR_EXPIRED

                    else -> errorType
                }
                DownloadException(type, Throwable(errorResponse.errors.firstOrNull()?.toString(), cause))
            }

            else -> {
                // For any other category, the server's error details are dropped and only the
                // cause is kept.
                DownloadException(CategoryEnum.FLIGHT_MEDIA_DELIVERY_UNKNOWN, cause)
            }
        }
    } ?: DownloadException(CategoryEnum.FLIGHT_MEDIA_DELIVERY_UNKNOWN, cause)

    /**
     * GET available credits for this PNR.
     * Throws a [DownloadException] when the request fails.
     */
    suspend fun getCredits(pnr: Pnr): List<Credit> {
        // Identifies the passenger by PNR id and names, plus the customer id and gin from the
        // current AuthManager access token.
        val creditsStatus = performRequest(
            block = {
                flightMediaDeliveryClient.callService.getCreditsStatusAsync(
                    pnr = pnr.id,
                    lastName = pnr.lastName,
                    firstName = pnr.firstName,
                    customerId = AuthManager.accessToken.customerId,
                    customerGin = AuthManager.accessToken.gin,
                )
            },
            errorMapper = { errorBody: ResponseBody?, e: Throwable? ->
                createErrorFrom(
                    errorResponse = buildError(errorBody),
                    errorType = CategoryEnum.FLIGHT_MEDIA_DELIVERY_CREDITS_STATUS,
                    cause = e,
                )
            },
        )

        // Every credit unit shares the response-level uid and validity dates, so one status
        // response yields one Credit per unit type.
        return creditsStatus.creditUnits.map {
            creditResponseToCredit(
                creditResponse = it,
                uid = creditsStatus.uid,
                pnrId = pnr.id,
                startValidity = creditsStatus.startDateOfValidity,
                endValidity = creditsStatus.endDateOfValidity,
            )
        }
    }

    /**
     * Acknowledges the use of a credit for the given media.
     * Throws a [DownloadException] when the request fails.
     */
    suspend fun postCreditsAck(credit: Credit, media: MediaItem): List<Credit> {
        val creditsStatus = performRequest(
            block = {
                flightMediaDeliveryClient.callService.postCreditAckAsync(
                    uid = credit.metaUid,
                    pressTitle = media.title,
                    pressDate = media.downloadDate?.let { d_2.d(it, DATE_FORMAT, 2) }.orEmpty(),
                    pressDownloadStartTime = null,
                    pressDownloadEndTime = null,
                    type = credit.type.name.uppercase(Locale.getDefault()),
                )
            },
            errorMapper = { errorBody: ResponseBody?, e: Throwable? ->
                createErrorFrom(
                    errorResponse = buildError(errorBody),
                    errorType = CategoryEnum.FLIGHT_MEDIA_DELIVERY_CREDITS_STATUS,
                    cause = e,
                )
            },
        )

        // The resulting credits reuse the acknowledged credit's metaUid and id rather than values
        // taken from the response.
        return creditsStatus.creditUnits.map {
            creditResponseToCredit(
                creditResponse = it,
                uid = credit.metaUid,
                pnrId = credit.id,
                startValidity = creditsStatus.startDateOfValidity,
                endValidity = creditsStatus.endDateOfValidity,
            )
        }
    }

    /**
     * Map [CreditUnitResponse] to [Credit] model.
     */
    private fun creditResponseToCredit(
        creditResponse: CreditUnitResponse,
        uid: String,
        pnrId: String,
        startValidity: String,
        endValidity: String,
    ): Credit = Credit(
        pnrId,
        uid,
        CreditType.valueOf(creditResponse.type),
        creditResponse.totalCredits,
        creditResponse.remainingCredits,
        // more than 500 credits counts as unlimited
        creditResponse.totalCredits > 500,
        d_2.q(startValidity, DATE_FORMAT) ?: Date(),
        d_2.q(endValidity, DATE_FORMAT) ?: Date(),
    )

    /**
     * Requests a Evdarix ticket for the given media and returns its id.
     */
    suspend fun getTicketId(media: Episode): String {
        // Read before the request. A null config, or a null airline in it, falls back to
        // DEFAULT_AIRLINE.
        val appConfig = sessionRepository.getConfig()
        val ticket = performRequest(
            block = {
                flightMediaDeliveryClient.callService.getTicketAsync(
                    basicAuth = evdarixBasicAuth,
                    pointOfSale = evdarixPointOfSale,
                    airline = appConfig?.evdarixAirline
                        ?: DEFAULT_AIRLINE,
                    issueId = media.splitId().second as String,
                )
            },
            errorMapper = { errorBody: ResponseBody?, e: Throwable? ->
                createErrorFrom(
                    errorResponse = buildError(errorBody),
                    errorType = CategoryEnum.FLIGHT_MEDIA_DELIVERY_TICKET,
                    cause = e,
                )
            },
        )
        // Only the ticket's id is returned, and the rest of the response is discarded.
        return ticket.id
    }
}
