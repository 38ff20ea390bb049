/*
 * Fetches airline reservations through ReservationClient and turns each response into a Pnr plus
 * its list of Flight values. initialize must run first: it stores the providers and builds the
 * client once, and both public suspend calls then use that shared client. Each response goes
 * through processResponse. Its itinerary connections are flattened into segments and each segment
 * becomes a Flight, while the Pnr gathers passenger names, first-connection airports, an outdated
 * flag and a carrier eligibility flag. Any exception raised along the way, including the
 * passenger-not-found error, is rethrown as the result of buildException.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.service

import android.content.Context
import app.booking.Flight
import app.booking.Pnr
import app.booking.User
import com.tornetec.android.internalapis.afkl.reservation.internal.response.PassengerFlightDetailResponse
import com.tornetec.android.internalapis.afkl.reservation.internal.response.ReservationListsResponse
import com.tornetec.android.internalapis.afkl.reservation.internal.response.ReservationResponse
import com.tornetec.android.internalapis.afkl.reservation.internal.response.SegmentResponse
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility.Companion.buildException
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility.Companion.createErrorFrom
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility.Companion.processResponse
import com.bumptech.glide.b
import com.bumptech.glide.q
import network.config.ApiConfig
import config.AuthorizationProvider
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal object ReservationComponent {
    /**
     * Set on the first initialize call; getAndSet makes later calls no-ops, so providers passed
     * afterwards are ignored.
     */
    private val initialized = AtomicBoolean()
    private var travelApiConfigProvider: ApiConfig? = null
    private var authorizationProvider: AuthorizationProvider? = null
    /**
     * Assigned only in initialize; reading it earlier throws, and the public methods route that
     * exception through buildException like any other.
     */
    private lateinit var reservationClient: ReservationClient

    /**
     * Error code handed to createErrorFrom when no passenger on a looked-up booking matches the
     * given first name.
     */
    private const val PAX_NOT_FOUND = "PAX_NOT_FOUND"

    /**
     * Dates are tried with this pattern, which carries an offset (XXX), before the offset-free
     * pattern below; see convertDate.
     */
    private const val RES_API_DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mmXXX"
    private const val RES_API_DATE_FORMAT_LT = "yyyy-MM-dd'T'HH:mm"

    private const val OPERATING_FLIGHT_AF = "AF"
    private const val OPERATING_FLIGHT_KL = "KL"

    fun initialize(
        applicationContext: Context,
        travelApiConfigProvider: ApiConfig,
        authorizationProvider: AuthorizationProvider
    ) {
        if (!initialized.getAndSet(true)) {
            this.travelApiConfigProvider = travelApiConfigProvider
            this.authorizationProvider = authorizationProvider
            reservationClient = ReservationClient(travelApiConfigProvider, authorizationProvider)
        }
    }

    /**
     * Produces one entry per reservation, keyed by its Pnr; toMap keeps the last pair if two
     * reservations yield equal Pnr keys. The user's own first and last names drive the name
     * matching in pnrResponseToPnr.
     */
    suspend fun getReservationsList(user: User): Map<Pnr, List<Flight>> = try {
        val reservationsResponse = reservationClient.callService.getReservationWithFBAsync().run {
            processResponse(this, ReservationListsResponse::class.java)
        }
        reservationsResponse.reservations.map { reservation ->
            pnrResponseToPnr(reservation, user, user.firstName, user.lastName) to reservationResponseToFlightList(
                reservation
            )
        }.toMap()
    } catch (exception: Exception) {
        throw buildException(exception)
    }

    suspend fun getSingleReservation(
        user: User?,
        bookingCode: String,
        lastName: String?,
        firstName: String,
    ): Pair<Pnr, List<Flight>> = try {
        val reservationResponse: ReservationResponse = reservationClient.callService.getReservationAsync(
            bookingCode,
            lastName
        ).run {
            processResponse(this, ReservationResponse::class.java)
        }
        // True when passengers exist but none has this first name, compared case-insensitively. A
        // null passenger list gives null, so no error is raised and mapping proceeds.
        val hasErrors = reservationResponse?.passengers?.none { passengerResponse ->
            firstName?.lowercase(Locale.getDefault()) == passengerResponse?.firstName?.lowercase(Locale.getDefault())
        }
        if (hasErrors == true) {
            // Thrown inside the try, so it also reaches the caller through buildException.
            throw createErrorFrom(PAX_NOT_FOUND)
        } else {
            pnrResponseToPnr(
                reservationResponse,
                user,
                firstName,
                lastName
            ) to reservationResponseToFlightList(reservationResponse)
        }
    } catch (exception: Exception) {
        throw buildException(exception)
    }

    private fun reservationResponseToFlightList(reservationResponse: ReservationResponse): List<Flight> {
        // A missing itinerary or connection list yields an empty flight list, as do connections
        // that hold no segments.
        val segments = getSegments(reservationResponse) ?: return listOf()

        // Cabin details are looked up only in the first passenger's flight details.
        return segments.map { segmentResponse ->
            segmentResponseToFlight(
                segmentResponse,
                reservationResponse.bookingCode,
                reservationResponse.passengers?.getOrNull(0)?.passengerFlightDetails
            )
        }
    }

    private fun getSegments(reservationResponse: ReservationResponse): List<SegmentResponse>? {
        val connections = reservationResponse.itinerary?.connections ?: return null
        val segmentsList = mutableListOf<SegmentResponse>()
        // Segments keep connection order, then segment order within each connection.
        connections.forEach { connection ->
            segmentsList.addAll(connection.segments)
        }
        return segmentsList
    }

    private fun pnrResponseToPnr(
        reservationResponse: ReservationResponse,
        user: User?,
        firstName: String?,
        lastName: String?
    ): Pnr {
        val pnr = reservationResponse.bookingCode
        val userId = user?.id
        val passengers = reservationResponse.passengers
        // Takes the response's spelling of the passenger whose first name matches
        // case-insensitively, else the first passenger's. For example, input "anna" against
        // passengers "ANNA" and "JOHN" gives "ANNA".
        val firstNameRestored =
            passengers?.firstOrNull { passenger ->
                firstName?.lowercase(Locale.getDefault()) == passenger.firstName?.lowercase(Locale.getDefault())
            }?.firstName ?: passengers?.firstOrNull()?.firstName
        // An absent name becomes an empty string rather than null; the same holds for the last
        // name below.
        val firstNameEncrypted = firstNameRestored?.let(String::b) ?: ""
        val lastNameRestored =
            passengers?.firstOrNull { passenger ->
                lastName?.lowercase(Locale.getDefault()) == passenger.lastName?.lowercase(Locale.getDefault())
            }?.lastName ?: passengers?.firstOrNull()?.lastName
        val lastNameEncrypted = lastNameRestored?.let(String::b) ?: ""
        // Origin and destination come from the first connection only, so a multi-connection trip
        // reports that connection's endpoints.
        val originIataCode =
            reservationResponse.itinerary?.connections?.getOrNull(0)?.originStopover?.iataCode
                ?: ""
        val destinationIataCode =
            reservationResponse.itinerary?.connections?.getOrNull(0)?.destinationStopover?.iataCode
                ?: ""
        val isOutdated = isPnrOutdated(reservationResponse)
        val isEligible = isPnrEligible(getSegments(reservationResponse), user)

        return Pnr(
            pnr,
            userId,
            firstNameEncrypted,
            lastNameEncrypted,
            originIataCode,
            destinationIataCode,
            isOutdated,
            isEligible,
            true
        )
    }

    /**
     * all on an empty list is true, so a reservation with no segments counts as outdated.
     * Otherwise every flight must be flown.
     */
    private fun isPnrOutdated(reservationResponse: ReservationResponse): Boolean =
        reservationResponseToFlightList(reservationResponse).all { it.isOutdated }

    /**
     * Iterates over segments and checks the operating carrier first, then the marketing carrier.
     *
     * @param segmentResponses are segments fetched from the RES API
     * @param user is the account from which the reservation is pulled from
     * @return true if at least one segment has an eligible operating or marketing carrier, false otherwise
     */
    private fun isPnrEligible(segmentResponses: List<SegmentResponse>?, user: User?): Boolean =
        segmentResponses?.any { segmentResponse ->
            val operatingFlightType =
                segmentResponse.marketingFlightInfo?.operatingFlight?.operatingCarrier?.code

            // The operating carrier is checked first. For a user who is not Gold, Platinum or
            // Club2000, a segment operated by KL but marketed by AF fails here and passes on the
            // marketing check. A null segment list makes the whole result false.
            if (eligibleFlightCarriers(user).contains(operatingFlightType)) {
                true
            } else {
                val marketingFlightType =
                    segmentResponse.marketingFlightInfo?.marketingCarrier?.code

                marketingFlightType in eligibleFlightCarriers(user)
            }
        } ?: false

    /**
     * Rebuilt for every segment checked. It always holds AF, and KL is added only for Gold,
     * Platinum or Club2000 users, so a null user gets AF alone.
     */
    private fun eligibleFlightCarriers(user: User?): MutableList<String> {
        // AF flights are always eligible
        val carrierEligibility = mutableListOf(OPERATING_FLIGHT_AF)
        // KL flights are eligible only for Gold, Platinum or Club2000 users
        if (user?.isGold == true || user?.isPlatinum == true || user?.isClub2000 == true) {
            carrierEligibility.add(OPERATING_FLIGHT_KL)
        }
        return carrierEligibility
    }

    private fun segmentResponseToFlight(
        segmentResponse: SegmentResponse,
        pnrId: String?,
        passengerFlightDetails: List<PassengerFlightDetailResponse>?
    ): Flight {
        // A null booking code or flight number is rendered as "null" by the template. For example,
        // "ABC123" and "1234" give "ABC123_1234".
        val flightKey = "${pnrId}_${segmentResponse.marketingFlightInfo?.marketingFlightNumber}"
        val flightNumber = segmentResponse.marketingFlightInfo?.marketingFlightNumber ?: ""
        val departureAirportCode = segmentResponse.departFrom?.iataCode ?: ""
        val departureCityCode = segmentResponse.departFrom?.city?.cityName ?: ""
        val arrivalAirportCode = segmentResponse.arriveOn?.iataCode ?: ""
        val arrivalCityCode = segmentResponse.arriveOn?.city?.cityName ?: ""
        // Local scheduled times fill the first two dates and the scheduled times fill the UTC
        // pair. Any missing or unconvertible value falls back to the current time.
        val departureDate =
            convertDate(segmentResponse.marketingFlightInfo?.operatingFlight?.localScheduledDeparture)
                ?: Date()
        val arrivalDate =
            convertDate(segmentResponse.marketingFlightInfo?.operatingFlight?.localScheduledArrival)
                ?: Date()
        val departureDateUTC =
            convertDate(segmentResponse.marketingFlightInfo?.operatingFlight?.scheduledDeparture)
                ?: Date()
        val arrivalDateUTC =
            convertDate(segmentResponse.marketingFlightInfo?.operatingFlight?.scheduledArrival)
                ?: Date()
        // Picks the cabin whose segmentId matches this segment; no match gives an empty string.
        val cabinType =
            passengerFlightDetails?.find {
                it.segmentId == segmentResponse.segmentId
            }?.cabin?.name ?: ""
        val isFlightOutdated = isFlightOutdated(segmentResponse)
        val carrierCode = segmentResponse.marketingFlightInfo?.marketingCarrier?.code ?: ""

        return Flight(
            flightKey,
            pnrId,
            flightNumber,
            departureAirportCode,
            departureCityCode,
            arrivalAirportCode,
            arrivalCityCode,
            departureDate,
            arrivalDate,
            departureDateUTC,
            arrivalDateUTC,
            cabinType,
            isFlightOutdated,
            carrierCode
        )
    }

    /**
     * A missing flown flag counts as not outdated.
     */
    private fun isFlightOutdated(segmentResponse: SegmentResponse): Boolean =
        segmentResponse.marketingFlightInfo?.operatingFlight?.flown == true

    private fun convertDate(date: String?): Date? {
        return try {
            // Null input returns null. If the first pattern returns null or throws
            // IllegalArgumentException, the second pattern is used instead; an exception from that
            // second attempt propagates to the caller.
            date?.q(RES_API_DATE_FORMAT_UTC) ?: date?.q(RES_API_DATE_FORMAT_LT)
        } catch (e: IllegalArgumentException) {
            date?.q(RES_API_DATE_FORMAT_LT)
        }
    }
}
