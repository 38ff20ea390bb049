/*
 * Builds the flight status API service once, when the client is constructed. The HTTP client gets
 * a single FlightStatusInterceptor that shares this client's config and authorization provider,
 * and that client is handed to createRetrofitBuilder along with a_2.c().
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.service

import app.client.ApiClientFactory
import kk.i0_2
import ul.b
import network.config.ApiConfig
import network.config.AuthorizationProvider
import vl.a_2

/**
 * Flight status client get flight info
 */
class FlightStatusClient(
    configProviderAccessor: ApiConfig,
    authorizationProvider: AuthorizationProvider
) : ApiClientFactory(configProviderAccessor) {
    /**
     * Built eagerly in the initializer, so each FlightStatusClient instance holds one service and
     * its own interceptor.
     */
    val service: FlightStatusService =
        createRetrofitBuilder(
            i0_2(
                createClientBuilder(
                    listOf(
                        FlightStatusInterceptor(configProviderAccessor = configProviderAccessor,
                                                authorizationProvider = authorizationProvider)
                    )
                )
            ),
            a_2.c()
        ).b()
            .b(FlightStatusService::class.java)
}
