/*
 * Adds travel host, language, country and JSON content-type headers to each request handled by
 * this authorized interceptor. The values are read from ApiConfig on every request.
 */
package com.tornetec.android.internalapis.afkl.customer_api.internal.service

import client.AuthorizedInterceptor
import network.config.ApiConfig
import config.AuthorizationProvider
import okhttp3.Request

class CustomerInterceptor (
    private val configProviderAccessor: ApiConfig,
    authorizationProvider: AuthorizationProvider,
) : AuthorizedInterceptor(authorizationProvider) {

    override fun createRequest(oldRequest: Request, requestBuilder: Request.Builder): Request {
        // OkHttp's header() replaces any existing value with the same name, so these settings
        // override headers set earlier.
        requestBuilder.header(AFKL_TRAVEL_HOST, configProviderAccessor.travelHost)
        // Accept-Language gets the whole acceptLanguage value as text, while PosLanguage gets only
        // its language property.
        requestBuilder.header(
            ACCEPT_LANGUAGE,
            configProviderAccessor.acceptLanguage.toString()
        )
        requestBuilder.header(
            POS_LANGUAGE,
            configProviderAccessor.acceptLanguage.language
        )
        requestBuilder.header(POS_COUNTRY, configProviderAccessor.travelCountry.toString())
        requestBuilder.header(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)
        return requestBuilder.build()
    }

    private companion object {
        private const val AFKL_TRAVEL_HOST = "AFKL-TRAVEL-Host"

        private const val ACCEPT_LANGUAGE = "Accept-Language"

        private const val POS_LANGUAGE = "PosLanguage"

        private const val POS_COUNTRY = "PosCountry"

        private const val CONTENT_TYPE_KEY = "content-type"

        private const val CONTENT_TYPE_VALUE = "application/json"
    }
}
