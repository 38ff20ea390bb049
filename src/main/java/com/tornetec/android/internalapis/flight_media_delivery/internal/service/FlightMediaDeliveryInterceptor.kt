/*
 * Supplies the createRequest step of AuthorizationInterceptor: it passes four header name and
 * value pairs, the values read from ApiConfig on each call, to the builder's a function, then
 * builds the request.
 */
package com.tornetec.android.internalapis.flight_media_delivery.internal.service

import client.AuthorizationInterceptor
import kk.a
import okhttp3.Request
import network.config.ApiConfig
import provider.AuthorizationProvider

internal class FlightMediaDeliveryInterceptor(
    private val configProviderAccessor: ApiConfig,
    authorizationProvider: AuthorizationProvider
) : AuthorizationInterceptor(authorizationProvider) {

    private companion object {
        private const val ACCEPT_HEADER_KEY = "Accept"
        private const val ACCEPT_HEADER_VALUE = "application/json"
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val AFKL_TRAVEL_COUNTRY_HEADER_KEY = "AFKL-TRAVEL-Country"
        private const val AFKL_TRAVEL_HOST = "AFKL-TRAVEL-Host"
    }

    /**
     * Values are read per request, so a change in ApiConfig language, country or host takes effect
     * on the next call without rebuilding the client; oldRequest is not read.
     */
    override fun createRequest(
        oldRequest: Request,
        requestBuilder: Request.Builder
    ): Request {

        requestBuilder.a(ACCEPT_HEADER_KEY, ACCEPT_HEADER_VALUE)
        // Only the language property of getAcceptLanguage() is sent, not the whole value.
        requestBuilder.a(ACCEPT_LANGUAGE, configProviderAccessor.getAcceptLanguage().language)
        requestBuilder.a(AFKL_TRAVEL_COUNTRY_HEADER_KEY, configProviderAccessor.getTravelCountry().toString())
        requestBuilder.a(AFKL_TRAVEL_HOST, configProviderAccessor.getTravelHost())

        return requestBuilder.build()
    }
}
