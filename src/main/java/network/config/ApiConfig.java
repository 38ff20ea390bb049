package network.config;

import android.util.Pair;

import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;

/**
 * Supplies the API client's base domain, timeouts, locales, TLS hooks and extra interceptors.
 */
public interface ApiConfig {

    String getApiBaseUrlDomain();

    long getRequestTimeOut();

    long getRequestWriteTimeOut();

    Locale getAcceptLanguage();

    Locale getTravelCountry();

    String getTravelHost();

    Pair getSSLFactory();

    HostnameVerifier getHostnameVerifier();

    List getCustomInterceptors();

    List getCustomNetworkInterceptors();

}
