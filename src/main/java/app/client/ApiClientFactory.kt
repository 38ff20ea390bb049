/*
 * Builds OkHttp and Retrofit builders from values held in an ApiConfig. createClientBuilder sets
 * timeouts and interceptors and applies any optional TLS settings. The client built from it is
 * then passed to createRetrofitBuilder, which binds the base URL and a converter factory. Both
 * builders are returned unbuilt, so callers can still add settings.
 */
package app.client

import network.config.ApiConfig
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

abstract class ApiClientFactory(private val configProviderAccessor: ApiConfig) {

    fun createClientBuilder(interceptors: List<Interceptor> = emptyList()): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(configProviderAccessor.requestTimeOut, TimeUnit.MILLISECONDS)
        // Connect and read share requestTimeOut, while writes use requestWriteTimeOut.
        clientBuilder.readTimeout(configProviderAccessor.requestTimeOut, TimeUnit.MILLISECONDS)
        clientBuilder.writeTimeout(configProviderAccessor.requestWriteTimeOut, TimeUnit.MILLISECONDS)


        // Caller interceptors are added before those from the config, so OkHttp runs them first.
        interceptors.forEach { clientBuilder.addInterceptor(it) }

        // 添加自定义拦截器
        configProviderAccessor.customInterceptors?.forEach { clientBuilder.addInterceptor(it) }
        configProviderAccessor.customNetworkInterceptors?.forEach { clientBuilder.addNetworkInterceptor(it) }
        // The socket factory and trust manager are applied as one pair, and nothing is set when
        // sslFactory is null.
        configProviderAccessor.sslFactory?.let {
            val sslContextSocketFatory = it.first
            val x509TrustManager = it.second
            clientBuilder.sslSocketFactory(sslContextSocketFatory, x509TrustManager)
        }
        configProviderAccessor.hostnameVerifier?.let {
            clientBuilder.hostnameVerifier(it)
        }

        return clientBuilder
    }

    fun createRetrofitBuilder(
        client: OkHttpClient,
        defaultFactory: Converter.Factory
    ): Retrofit.Builder {
        // Retrofit rejects a base URL it cannot parse, so a bad apiBaseUrlDomain fails here.
        val retrofitBuilder = Retrofit.Builder().baseUrl(configProviderAccessor.apiBaseUrlDomain)
            .addConverterFactory(defaultFactory)
            .client(client)
        return retrofitBuilder
    }

}
