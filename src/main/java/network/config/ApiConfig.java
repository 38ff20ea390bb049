/*
 * Supplies the settings for an OkHttp-based client: where to connect, how long to wait, which
 * locales to send, how TLS sockets are built and hostnames checked, and extra application and
 * network interceptors.
 */
package network.config;

import android.util.Pair;

import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

public interface ApiConfig {

    String getApiBaseUrlDomain();

    long getRequestTimeOut();

    long getRequestWriteTimeOut();

    Locale getAcceptLanguage();

    Locale getTravelCountry();

    String getTravelHost();

    Pair<SSLSocketFactory, X509TrustManager> getSSLFactory();

    HostnameVerifier getHostnameVerifier();

    List<Interceptor> getCustomInterceptors();

    List<Interceptor> getCustomNetworkInterceptors();

}
