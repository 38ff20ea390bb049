/*
 * Declares the three Retrofit calls behind callService: a credits-status lookup, a ticket fetch
 * and a credit acknowledgement. Each suspends and returns a Retrofit Response, so a non-2xx status
 * does not throw; callers must check isSuccessful and read the body or errorBody themselves.
 */
package com.tornetec.android.internalapis.flight_media_delivery.internal.service

import com.tornetec.android.internalapis.flight_media_delivery.response.credit.CreditsStatusResponse
import com.tornetec.android.internalapis.flight_media_delivery.response.ticket.TicketResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface FlightMediaDeliveryService {
    /**
     * Retrofit drops a query parameter whose value is null, so customerId and customerGin are
     * omitted when null while pnr and both names are always sent.
     */
    @GET("/travel/flight-media-delivery/credits/status")
    suspend fun getCreditsStatusAsync(
        @Query("pnr") pnr: String,
        @Query("lastName") lastName: String,
        @Query("firstName") firstName: String,
        @Query("customerId") customerId: String?,
        @Query("customerGin") customerGin: String?
    ): Response<CreditsStatusResponse>

    @GET("/travel/flight-media-delivery/ticket")
    suspend fun getTicketAsync(
        @Query("basicAuth") basicAuth: String,
        @Query("pointOfSale") pointOfSale: String,
        @Query("airline") airline: String,
        @Query("issue") issueId: String
    ): Response<TicketResponse>

    /**
     * Every field goes in the query string rather than a request body, null download times are
     * left out, and the reply is parsed with the same model as the status call.
     */
    @POST("/travel/flight-media-delivery/credits/ack")
    suspend fun postCreditAckAsync(
        @Query("uid") uid: String,
        @Query("pressTitle") pressTitle: String,
        @Query("pressDate") pressDate: String,
        @Query("pressDownloadStartTime") pressDownloadStartTime: String?,
        @Query("pressDownloadEndTime") pressDownloadEndTime: String?,
        @Query("type") type: String
    ): Response<CreditsStatusResponse>
}
