package app.client

import network.config.AuthorizationProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** The same base under the name some clients import it by. */
typealias MediaFragment = AuthorizationInterceptor

/**
 * Base of the API clients' interceptors: every request gets the provider's Authorization header,
 * then [createRequest] adds the client's own headers. A request refused with 401, 402 or 403 is
 * sent once more when the provider hands out another header.
 */
abstract class AuthorizationInterceptor(private val authorizationProvider: AuthorizationProvider) : Interceptor {

    abstract fun createRequest(oldRequest: Request, requestBuilder: Request.Builder): Request

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authorization = authorizationProvider.getAuthorization()
        val response = chain.proceed(authorize(request, authorization))
        if (response.code != 401 && response.code != 402 && response.code != 403) {
            return response
        }
        val newAuthorization = authorizationProvider.onUnauthorized(authorization, response.code)
        if (newAuthorization == null || newAuthorization == authorization) {
            return response
        }
        response.close()
        return chain.proceed(authorize(request, newAuthorization))
    }

    private fun authorize(request: Request, authorization: String?): Request {
        val builder = request.newBuilder()
        if (authorization != null) {
            builder.header("Authorization", authorization)
        }
        return createRequest(request, builder)
    }
}
