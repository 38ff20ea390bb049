/*
 * Supplies fixed network settings to the ApiConfig consumer: a constant travel host, locales read
 * from the device default, the base URL domain from InternalApisConfig, 30000 timeouts and an
 * interceptor list built once with the provider. The hostname verifier, SSL factory and component
 * logger are null, and the network interceptor list is empty.
 */
package com.tornetec.android.internalapis.common.helper

import android.util.Pair
import app.client.ComponentLogger
import com.tornetec.android.internalapis.common.InternalApisConfig
import kk.c0_2
import network.config.ApiConfig
import app.shared2.b_2
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Implementation of the [ApiConfig] interface for accessing travel API configuration.
 */
class TravelConfigProvider : ApiConfig {

    /**
     * Interceptors returned by [customInterceptors], created with the provider.
     */
    private val interceptors: List<c0_2> = listOf(
        MobileAPIInterceptor(),
        b_2().apply { b = 1 }
    )

    override fun getTravelHost(): String = "AF"

    /**
     * Locale.getDefault is read on each call, so a later change to the default locale shows up
     * here.
     */
    override fun getTravelCountry(): Locale = Locale.getDefault()

    override fun getAcceptLanguage(): Locale = Locale.getDefault()

    /**
     * Every call returns the same list instance, with MobileAPIInterceptor placed before the b_2
     * instance.
     */
    override fun getCustomInterceptors(): List<c0_2>? = interceptors

    override fun getCustomNetworkInterceptors(): List<c0_2>? = emptyList()

    override fun getApiBaseUrlDomain(): String = InternalApisConfig.baseUrl

    override fun getRequestTimeOut(): Long = 30000
    override fun getRequestWriteTimeOut(): Long = 30000
    val componentLogger: ComponentLogger?
        get() = null
    override fun getHostnameVerifier(): HostnameVerifier? = null
    override fun getSSLFactory(): Pair<SSLSocketFactory, X509TrustManager>? = null
}
