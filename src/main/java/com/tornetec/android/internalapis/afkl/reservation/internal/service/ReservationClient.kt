/*
 * Builds one Retrofit instance for reservation calls and exposes ReservationService through it.
 * Its HTTP client lists MobileAPIInterceptor before ReservationInterceptor, which supplies the
 * reservation headers.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.service

import com.tornetec.android.internalapis.common.helper.MobileAPIInterceptor
import app.client.ApiClientFactory
import network.config.ApiConfig
import network.config.AuthorizationProvider
import retrofit2.Retrofit
import vl.a_2

class ReservationClient(configProviderAccessor: ApiConfig, authorizationProvider: AuthorizationProvider) :
    ApiClientFactory(configProviderAccessor) {

    val retrofit: Retrofit = createRetrofitBuilder(
        client = createClientBuilder(
            interceptors = listOf(
                MobileAPIInterceptor(),
                ReservationInterceptor(configProviderAccessor, authorizationProvider)
            )
        ).build(),
        defaultFactory = a_2.c()
    ).build()

    /**
     * Must stay below retrofit, because property initializers run top to bottom and retrofit has
     * to be set first.
     */
    val callService: ReservationService = retrofit.create(ReservationService::class.java)
}
