/*
 * Declares two suspend calls on the same reservations path, differing in query parameters and
 * response type; both return the raw Retrofit Response, leaving status checks to callers.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.service

import com.tornetec.android.internalapis.afkl.reservation.internal.response.ReservationListsResponse
import com.tornetec.android.internalapis.afkl.reservation.internal.response.ReservationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReservationService {

    /**
     * A null lastName makes Retrofit leave that query out; historical defaults to false and
     * limitedPNRData to true.
     */
    @Suppress("LongParameterList")
    @GET("/travel/v3/reservations/")
    suspend fun getReservationAsync(
        @Query("bookingCode") bookingCode: String,
        @Query("lastName") lastName: String?,
        @Query("historical") historical: Boolean = false,
        @Query("limitedPNRData") limitedData: Boolean = true
    ): Response<ReservationResponse>

    @GET("/travel/v3/reservations/")
    suspend fun getReservationWithFBAsync(
        @Query("limitedPNRData") limitedData: Boolean = true
    ): Response<ReservationListsResponse>
}
