/*
 * Retrofit interface for the personal-information endpoint; it puts the id into the path and
 * returns the full Response, so callers can check the status.
 */
package com.tornetec.android.internalapis.afkl.customer_api.internal.service

import com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation.PersonalInformationResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerService {

    @GET("/travel/customers/{customerID}/personalInformation")
    suspend fun getPersonalInformation(
        @Path("customerID") customerId: String,
    ): Response<PersonalInformationResponseDto>
}
