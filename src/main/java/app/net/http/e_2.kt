package app.net.http

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/** OkHttp's interceptor chain and its members under their minified names. */
typealias e_2 = RealInterceptorChain

val RealInterceptorChain.f: Request get() = request()

fun RealInterceptorChain.a(request: Request): Response = proceed(request)
