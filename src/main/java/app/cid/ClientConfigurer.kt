package app.cid

import network.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the travel API's host and language headers to the token requests. */
class ClientConfigurer(private val config: ApiConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val language = config.acceptLanguage
        val request = chain.request().newBuilder()
            .header("AFKL-TRAVEL-Host", config.travelHost)
            .header("Accept-Language", "${language.language}-${language.country}")
            .build()
        return chain.proceed(request)
    }
}
