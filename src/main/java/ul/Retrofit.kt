package ul

import retrofit2.HttpException
import retrofit2.Retrofit

/* Retrofit's classes and members under their minified names. */

typealias n_2 = HttpException
typealias q0_2<T> = retrofit2.Response<T>
typealias s0_2 = Retrofit.Builder
typealias Response<T> = retrofit2.Response<T>

/** The raw OkHttp response. */
val retrofit2.Response<*>.a: okhttp3.Response get() = raw()

fun retrofit2.Response<*>.a(): Boolean = isSuccessful

val <T> retrofit2.Response<T>.b: T? get() = body()

val retrofit2.Response<*>.c: okhttp3.ResponseBody? get() = errorBody()

val HttpException.s: retrofit2.Response<*>? get() = response()

fun Retrofit.Builder.b(): Retrofit = build()

fun <T> Retrofit.b(service: Class<T>): T = create(service)
