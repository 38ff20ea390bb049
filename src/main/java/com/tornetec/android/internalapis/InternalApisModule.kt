/*
 * Registers one shared UserClient and one TravelConfigProvider with Koin, each created on first
 * request.
 */
package com.tornetec.android.internalapis

import com.tornetec.android.internalapis.afkl.user.UserClient
import com.tornetec.android.internalapis.common.helper.TravelConfigProvider
import org.koin.dsl.module

val internalApisModule = module {
        single { UserClient() }
        single { TravelConfigProvider() }
}
