package kk

import java.io.Reader
import java.nio.charset.Charset
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSource

/* OkHttp's classes and members under their minified names. */

typealias b0_2 = Interceptor.Chain
typealias c0_2 = Interceptor
typealias n0_2 = Request
typealias s0_2 = okhttp3.Response
typealias v0_2 = okhttp3.ResponseBody
typealias ResponseBody = okhttp3.ResponseBody

/** The client the builder describes. */
fun i0_2(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

typealias m0_2 = Request.Builder

var Request.Builder.a_3: HttpUrl
    get() = build().url
    set(value) {
        url(value)
    }

fun Request.Builder.d(name: String, value: String): Request.Builder = addHeader(name, value)

fun Request.Builder.b(): Request = build()

/** Checks on a path segment. */
object z_2 {
    /** Whether the segment is "..", plain or percent-encoded. */
    fun e(segment: String): Boolean =
        segment == ".." || segment.equals("%2e.", true) || segment.equals(".%2e", true) || segment.equals("%2e%2e", true)
}

val Request.b: HttpUrl get() = url

fun Request.Builder.a(name: String, value: String): Request.Builder = header(name, value)

val HttpUrl.e: String get() = host

val HttpUrl.g: List<String> get() = pathSegments

fun HttpUrl.f(): HttpUrl.Builder = newBuilder()

fun HttpUrl.Builder.d(host: String): HttpUrl.Builder = host(host)

fun HttpUrl.Builder.b(): HttpUrl = build()

val HttpUrl.Builder.f: MutableList<String> get() = PathSegments.of(this)

val okhttp3.Response.w: Int get() = code

val okhttp3.Response.v: String get() = message

fun okhttp3.ResponseBody.a(): Reader = charStream()

fun okhttp3.ResponseBody.g(): MediaType? = contentType()

fun okhttp3.ResponseBody.h(): BufferedSource = source()

/** The charset parameter's name, or null. */
val MediaType.c: String? get() = charset()?.name()

fun BufferedSource.L(charset: Charset): String = readString(charset)
