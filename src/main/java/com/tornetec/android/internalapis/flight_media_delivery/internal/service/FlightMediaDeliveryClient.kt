/*
 * Builds the Retrofit client for the flight media delivery endpoints: an OkHttp client given the
 * two interceptors listed below, a Gson converter for bodies, and a service proxy created from the
 * result.
 */
package com.tornetec.android.internalapis.flight_media_delivery.internal.service

import app.client.ApiClientFactory
import com.tornetec.android.internalapis.common.helper.MobileAPIInterceptor
import okhttp3.Interceptor
import network.config.ApiConfig
import provider.AuthorizationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class FlightMediaDeliveryClient (
    configProviderAccessor: ApiConfig,
    authorizationProvider: AuthorizationProvider
) : ApiClientFactory(configProviderAccessor) {

    val retrofit: Retrofit = createRetrofitBuilder(
        createClientBuilder(
            listOf<Interceptor>(
                MobileAPIInterceptor(),
                FlightMediaDeliveryInterceptor(configProviderAccessor, authorizationProvider)
            )
        ).build(),
        GsonConverterFactory.create()
    ).build()

    /**
     * Must stay below retrofit, because property initializers run in declaration order and
     * retrofit would still be null here otherwise.
     */
    val callService: FlightMediaDeliveryService = retrofit.create(FlightMediaDeliveryService::class.java)
}
