/*
 * Holds the settings shared by the internal API modules and wires them up at app start. initialize
 * records the base URL that AbstractClient reads and sets up the flight media component. While
 * AuthManager.initialized is still false, it restores a stored travel API token into AuthManager.
 * It then initializes the customer, flight status, reservation and Flying Blue components with the
 * same config provider and AuthManager.api. callback adapts the ApiCallback style to a suspended
 * coroutine.
 */
package com.tornetec.android.internalapis.common

import android.app.Application
import android.content.SharedPreferences
import app.auth3.AuthCredentials
import app.auth3.AuthManager
import callback.ApiCallback
import com.tornetec.android.internalapis.afkl.customer_api.internal.service.CustomerComponent
import com.tornetec.android.internalapis.afkl.flight_status.FlightStatusComponent
import com.tornetec.android.internalapis.afkl.flyingblue.internal.service.FlyingBlueComponent
import com.tornetec.android.internalapis.afkl.reservation.internal.service.ReservationComponent
import com.tornetec.android.internalapis.common.helper.TravelConfigProvider
import com.tornetec.android.internalapis.flight_media_delivery.internal.service.FlightMediaDeliveryComponent
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.cid.TokenService
import app.di2.KoinComponent
import storage.TokenStorage
import app.auth2.AccessToken

object InternalApisConfig : KoinComponent {

    internal lateinit var baseUrl: String

    /**
     * Resolved from Koin on first use, so Koin must already hold a TravelConfigProvider definition
     * when initialize runs.
     */
    internal val travelConfigProvider: TravelConfigProvider by lazy {
        getKoin().get<TravelConfigProvider>()
    }

    fun initialize(
        application: Application,
        baseUrl: String,
        travelApiKey: String,
        travelApiSecret: String,
        travelApiEk: String,
        evdarixBasicAuth: String,
        evdarixPointOfSale: String,
    ) {
        // Set first, because clients built afterwards read it through AbstractClient.service.
        this.baseUrl = baseUrl
        FlightMediaDeliveryComponent.initialize(
            applicationContext = application,
            travelApiConfigProvider = travelConfigProvider,
            authorizationProvider = AuthManager.api,
            evdarixPointOfSale = evdarixPointOfSale,
            evdarixBasicAuth = evdarixBasicAuth,
        )
        val travelApiConfigProvider = travelConfigProvider
        // On the first call only: restore the stored travel API token and install the token service.
        if (!AuthManager.initialized.getAndSet(true)) {
            val tokenStorage = TokenStorage(application)
            AuthManager.loginSharedPreferences = tokenStorage
            val preferences = tokenStorage.preferences as SharedPreferences
            // An empty or missing access token becomes null, which selects the default
            // AccessToken() below; the other stored fields are then not read.
            val accessToken = preferences.getString("OAUTH_TOKEN_TRAVEL_API_ACCESS", "")
                ?.takeIf { it.isNotEmpty() }
            val token = if (accessToken != null) {
                val refreshToken = preferences.getString("OAUTH_TOKEN_TRAVEL_API_REFRESH", "") ?: ""
                val expiresAt = preferences.getLong("OAUTH_TOKEN_TRAVEL_API_EXPIRES_AT", 0L)
                val authorizationCode =
                    preferences.getString("OAUTH_TOKEN_TRAVEL_API_AUTHORIZATION_CODE", "") ?: ""
                val customerId = preferences.getString("OAUTH_TOKEN_TRAVEL_API_CUSTOMER_ID", "")
                val gin = preferences.getString("OAUTH_TOKEN_TRAVEL_API_GIN", "")
                val eGin = preferences.getString("OAUTH_TOKEN_TRAVEL_API_E_GIN", "")
                val cookie = preferences.getString("OAUTH_TOKEN_TRAVEL_API_COOKIE", "")
                val cookieName = preferences.getString("OAUTH_TOKEN_TRAVEL_API_COOKIE_NAME", "")
                val crispEngineId = preferences.getString("OAUTH_TOKEN_TRAVEL_API_CRISP_ENGINE_ID", "")
                val crispSessionId = preferences.getString("OAUTH_TOKEN_TRAVEL_API_CRISP_SESSION_ID", "")
                // A missing set yields an empty list, never null.
                val memberships = preferences.getStringSet("OAUTH_TOKEN_TRAVEL_API_MEMBERSHIPS", emptySet())
                    ?.toList() ?: emptyList()
                // Arguments are positional, so their order must match the AccessToken constructor;
                // the session id is passed before the engine id here.
                AccessToken(
                    accessToken,
                    authorizationCode,
                    expiresAt,
                    refreshToken,
                    customerId,
                    gin,
                    eGin,
                    cookie,
                    cookieName,
                    crispSessionId,
                    crispEngineId,
                    memberships,
                )
            } else {
                AccessToken()
            }
            // The restored or empty token is handed to AuthManager before the token service is set
            // below.
            AuthManager.updateToken(token)
            val credentials = AuthCredentials(travelApiKey, travelApiSecret, travelApiEk)
            o9_2.v = TokenService(travelApiConfigProvider, credentials)
        }
        // These four run on every call to initialize, not only the first, and always after the
        // token block.
        CustomerComponent.initialize(
            applicationContext = application,
            travelApiConfigProvider = travelConfigProvider,
            authorizationProvider = AuthManager.api,
        )
        FlightStatusComponent.initialize(
            applicationContext = application,
            travelApiConfigProvider = travelConfigProvider,
            authorizationProvider = AuthManager.api,
        )
        ReservationComponent.initialize(
            applicationContext = application,
            travelApiConfigProvider = travelConfigProvider,
            authorizationProvider = AuthManager.api,
        )
        FlyingBlueComponent.initialize(
            applicationContext = application,
            travelApiConfigProvider = travelConfigProvider,
            authorizationProvider = AuthManager.api,
        )
    }

    /**
     * Bridges an ApiCallback to a suspended coroutine: success resumes with the data, and error
     * resumes by throwing the exception.
     */
    internal fun <T : Any?> callback(continuation: Continuation<T>): ApiCallback {
        return object : ApiCallback {
            /**
             * start, complete and loading do nothing, and shouldFetch returns null, so only
             * success and error reach the coroutine.
             */
            override fun start() {}
            override fun complete() {}

            override fun loading(data: Any?) {}
            override fun shouldFetch(data: Any?): Boolean? = null

            override fun success(data: Any?) {
                // The cast is unchecked, so data of the wrong type fails only where the caller
                // uses the result.
                @Suppress("UNCHECKED_CAST")
                continuation.resume(data as T)
            }

            /**
             * A continuation can be resumed only once, so success and error must not both be
             * reported for one request.
             */
            override fun error(data: Any?, exception: Exception) =
                continuation.resumeWithException(exception)
        }
    }
}
