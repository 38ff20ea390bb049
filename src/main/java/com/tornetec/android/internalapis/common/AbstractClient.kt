/*
 * Gives each internal API client a lazily built service object and a helper that turns a Retrofit
 * Response into its body or throws an error that the caller builds. Subclasses supply the service
 * interface and extra headers. On each request, the inner Interceptor passes those headers on
 * together with the travel host and language from InternalApisConfig, so
 * InternalApisConfig.initialize must have run before the service is first used.
 */
package com.tornetec.android.internalapis.common

import app.auth3.AuthManager
import com.bumptech.glide.c_2
import interceptor.ClientInterceptor
import kk.a
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.Request
import okhttp3.ResponseBody
import app.di2.KoinComponent
import retrofit2.Response
import ul.s0_2

abstract class AbstractClient<S> : KoinComponent {

    abstract fun headers(): List<Pair<String, String>>
    abstract val serviceClass: Class<S>

    // Maps thrown exceptions, unsuccessful responses and empty bodies to the error built by buildError.
    suspend fun <T> performRequest(
        block: suspend CoroutineScope.() -> Response<T>,
        buildError: (errorBody: ResponseBody?, exception: Exception?) -> Throwable,
    ): T {
        val response = try {
            // Cancellation is rethrown unchanged so the coroutine stops normally instead of being
            // turned into an API error.
            coroutineScope(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw buildError(null, e)
        }
        return when {
            !response.isSuccessful -> {
                throw buildError(response.errorBody(), null)
            }
            else -> {
                // A successful response with a null body also fails; errorBody is null for a
                // successful response, so buildError then gets (null, null).
                response.body() ?: throw buildError(response.errorBody(), null)
            }
        }
    }

    /**
     * Built once per client on first access; reading InternalApisConfig.baseUrl before initialize
     * has set it throws, because it is lateinit.
     */
    val service: S by lazy {
        c_2.c(
            s0_2(),
            serviceClass,
            InternalApisConfig.baseUrl,
            30L,
            Interceptor(),
            null,
        )
    }

    inner class Interceptor : ClientInterceptor(AuthManager.api) {
        override fun createRequest(
            oldRequest: Request,
            requestBuilder: Request.Builder,
        ): Request {
            requestBuilder.a(AFKL_TRAVEL_HOST, InternalApisConfig.travelConfigProvider.travelHost)
            // The value joins language and country with a hyphen, so language "fr" and country
            // "FR" give "fr-FR".
            requestBuilder.a(
                ACCEPT_LANGUAGE,
                "${InternalApisConfig.travelConfigProvider.acceptLanguage.language}-${InternalApisConfig.travelConfigProvider.acceptLanguage.country}"
            )
            // Subclass headers are passed after the two fixed ones, in list order.
            headers().forEach {
                requestBuilder.a(it.first, it.second)
            }
            return requestBuilder.build()
        }
    }

    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val AFKL_TRAVEL_HOST: String = "AFKL-TRAVEL-Host"
    }
}
