/*
 * Supplies the reservation request headers and passes the AuthorizationProvider to its
 * AuthorizationInterceptor base. createRequest gives requestBuilder four header name and value
 * pairs and returns what the builder yields. The pairs are a fixed Accept profile, then the
 * language, travel country and travel host read from ApiConfig. oldRequest is not read.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.service

import app.client.AuthorizationInterceptor
import kk.a
import kk.b
import kk.m0_2
import kk.n0_2
import network.config.ApiConfig
import network.config.AuthorizationProvider

class ReservationInterceptor(private val configProviderAccessor: ApiConfig, authorizationProvider: AuthorizationProvider) :
    AuthorizationInterceptor(authorizationProvider) {
    override fun createRequest(oldRequest: n0_2, requestBuilder: m0_2): n0_2 {

        // ApiConfig is read on every request, so a changed language, country or host there reaches
        // the next call without rebuilding the client.
        requestBuilder.a(ACCEPT_HEADER_KEY, ACCEPT_HEADER_VALUE)
            .a(
                ACCEPT_LANGUAGE_HEADER_KEY,
                configProviderAccessor.getAcceptLanguage().getLanguage()
            )
            .a(
                AFKL_TRAVEL_COUNTRY_HEADER_KEY,
                configProviderAccessor.getTravelCountry().toString()
            )
            .a(AFKL_TRAVEL_HOST_HEADER_KEY, configProviderAccessor.getTravelHost())
        return requestBuilder.b()
    }

    private companion object {
        private const val ACCEPT_HEADER_KEY = "Accept"
        private const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"
        private const val AFKL_TRAVEL_COUNTRY_HEADER_KEY = "AFKL-TRAVEL-Country"
        private const val AFKL_TRAVEL_HOST_HEADER_KEY = "AFKL-TRAVEL-Host"

        private const val ACCEPT_HEADER_VALUE = "application/hal+json;profile=com.garneren.reservation.v3"
    }
}
