/*
 * Builds the Flying Blue service once, when the client is constructed. The HTTP client gets
 * MobileAPIInterceptor and then FlyingBlueInterceptor, which shares this client's config and
 * authorization provider.
 */
package com.tornetec.android.internalapis.afkl.flyingblue

import app.client.ApiClientFactory
import com.tornetec.android.internalapis.common.helper.MobileAPIInterceptor
import kk.i0_2
import ul.b
import network.config.ApiConfig
import network.config.AuthorizationProvider
import vl.a_2

class FlyingBlueClient(configProviderAccessor: ApiConfig, authorizationProvider: AuthorizationProvider) :
    ApiClientFactory(configProviderAccessor) {

    /**
     * Created in the initializer, so a FlyingBlueClient instance holds one service instance.
     */
    val service: FlyingBlueService = createRetrofitBuilder(
        i0_2(
            createClientBuilder(
                listOf(
                    MobileAPIInterceptor(),
                    FlyingBlueInterceptor(configProviderAccessor, authorizationProvider)
                )
            )
        ),
        a_2.c()
    ).b().b(FlyingBlueService::class.java)
}
