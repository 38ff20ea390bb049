package app.shared2

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stands in for OkHttp's logging interceptor (not served here), under its minified name: [b] is
 * the level, 1 for none; above it each request and its answer get a log line.
 */
class b_2 : Interceptor {
    var b: Int = 1

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (b <= 1) return chain.proceed(request)
        Log.d("OkHttp", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d("OkHttp", "<-- ${response.code} ${request.url}")
        return response
    }
}
