/*
 * Adapts each outgoing flight status request by adding an Accept header before it is sent. The
 * work runs in the createRequest override, which MediaFragment is given the authorization provider
 * for.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.service

import app.client.MediaFragment
import kk.a
import kk.b
import kk.m0_2
import kk.n0_2
import network.config.ApiConfig
import network.config.AuthorizationProvider

class FlightStatusInterceptor(private val configProviderAccessor: ApiConfig,
                              authorizationProvider: AuthorizationProvider) :
    MediaFragment(authorizationProvider = authorizationProvider) {

    /**
     * Private so the header name and versioned media type stay fixed inside this interceptor.
     */
    private companion object {
        private const val ACCEPT_HEADER_KEY = "Accept"
        /**
         * A HAL JSON media type whose version parameter names the v3 operational flight
         * representation; changing it changes the response format requested.
         */
        private const val ACCEPT_HEADER_VALUE = "application/hal+json;version=com.afkl.operationalflight.v3"
    }

    override fun createRequest(oldRequest: n0_2, requestBuilder: m0_2): n0_2 {
        requestBuilder.a(
            ACCEPT_HEADER_KEY,
            ACCEPT_HEADER_VALUE
        )
        // The request is built only after the header is added, so the returned request carries it.
        return requestBuilder.b()
    }

}
