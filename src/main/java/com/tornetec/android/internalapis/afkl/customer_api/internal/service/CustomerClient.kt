/*
 * Builds the Retrofit client and CustomerService proxy for customer API calls at construction,
 * using an HTTP client with MobileAPIInterceptor and CustomerInterceptor.
 */
package com.tornetec.android.internalapis.afkl.customer_api.internal.service

import app.client.ApiClientFactory
import com.tornetec.android.internalapis.common.helper.MobileAPIInterceptor
import network.config.ApiConfig
import config.AuthorizationProvider
import retrofit2.Retrofit
import vl.a_2

internal class CustomerClient(
    configProviderAccessor: ApiConfig,
    authorizationProvider: AuthorizationProvider,
) : ApiClientFactory(configProviderAccessor) {

    internal val retrofit: Retrofit

    val service: CustomerService

    init {
        // CustomerInterceptor gets the same config and authorization provider, so its headers come
        // from the config passed here.
        val client =
            createClientBuilder(
                listOf(
                    MobileAPIInterceptor(),
                    CustomerInterceptor(
                        configProviderAccessor,
                        authorizationProvider
                    )
                )
            )
        retrofit = createRetrofitBuilder(
            client = client.build(),
            defaultFactory = a_2.c()
        ).build()
        // service can only be created after retrofit is assigned, because it needs the built
        // instance.
        service = retrofit.create(CustomerService::class.java)
    }
}
