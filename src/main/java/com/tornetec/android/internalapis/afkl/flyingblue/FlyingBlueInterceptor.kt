/*
 * Adds the Accept, travel host and Accept-Language headers to every Flying Blue request in the
 * createRequest override. Values come from the ApiConfig passed in, read on every request, so
 * changes in it show up in later calls.
 */
package com.tornetec.android.internalapis.afkl.flyingblue

import app.client.MediaFragment
import kk.b
import kk.d
import kk.m0_2
import kk.n0_2
import network.config.ApiConfig
import network.config.AuthorizationProvider

private const val ACCEPT_HEADER_KEY = "Accept"

private const val ACCEPT_HEADER_VALUE = "application/json"

/**
 * A custom header that carries the configured travel host.
 */
private const val AFKL_TRAVEL_HOST = "AFKL-TRAVEL-Host"
private const val ACCEPT_LANGUAGE = "Accept-Language"

class FlyingBlueInterceptor(private val configProviderAccessor: ApiConfig, authorizationProvider: AuthorizationProvider)
    : MediaFragment(authorizationProvider = authorizationProvider)
{
    override fun createRequest(oldRequest: n0_2, requestBuilder: m0_2): n0_2 {
        requestBuilder.d(
            ACCEPT_HEADER_KEY,
            ACCEPT_HEADER_VALUE
        )

        // Read from configProviderAccessor at request time rather than cached in the constructor.
        requestBuilder.d(
            AFKL_TRAVEL_HOST,
            configProviderAccessor.travelHost
        )
        // Only the language part of acceptLanguage is sent.
        val language = configProviderAccessor.acceptLanguage.language
        requestBuilder.d(ACCEPT_LANGUAGE, language)

        // Built after all three header calls, so the request carries every one of them.
        return requestBuilder.b()
    }
}
