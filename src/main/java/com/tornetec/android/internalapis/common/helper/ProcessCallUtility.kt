package com.tornetec.android.internalapis.common.helper

import app.auth.AuthException
import app.error.CategoryEnum
import app.error.DownloadException
import kk.*
import com.tornetec.android.internalapis.common.response.ErrorResponse
import com.tornetec.android.internalapis.common.response.ErrorsResponse
import network.config.ApiException
import ul.n_2
import ul.q0_2
import ul.*
import java.nio.charset.Charset

class ProcessCallUtility {

    companion object {

        /**
         * Executes the provided API call, validates its result, and maps it to a specified return type using the given mapping function.
         *
         * This function encapsulates several steps:
         * 1. It executes the provided API call to fetch the data.
         * 2. It maps any exception thrown on the way by calling the [buildException] function.
         * 3. It validates the response and transforms its body with [mapFunction].
         *
         * @param T The type of data expected in the body of the [q0_2] returned by [call].
         * @param R The type of the data to return after applying the [mapFunction] to the API response body.
         *
         * @param call A lambda representing the API call to be executed.
         * @param methodTagForLogging A tag naming the calling method. Defaults to "undefined".
         * @param mapFunction A function that converts the API response body from type [T] to the desired return type [R].
         *
         * @return The mapped data of the given type [R] if the API call is successful.
         * @throws Exception When the API call is unsuccessful, with the error body of the API response as message.
         * @throws Exception When the API call throws, the exception mapped by [buildException].
         */
        inline fun <reified T : Any, R> processCall(
            call: () -> q0_2<T>,
            methodTagForLogging: String = "undefined",
            mapFunction: (T) -> R
        ): R {
            // A failure thrown by mapFunction also goes through buildException, not just a failure
            // from the call itself.
            try {
                val response = call()
                val r = mapFunction(processResponse(response, T::class.java))
                return r
            } catch (e: Exception) {
                throw buildException(e)
            }
        }

        /**
         * A 204 skips the status and body checks. A non-success status throws with the error body
         * text. A success with a null body falls back to the no-argument constructor of clazz,
         * which throws if T has none.
         */
        fun <T> processResponse(response: q0_2<T>, clazz: Class<T>): T = response.processResponse(clazz)

        @JvmName("processResponseOf")
        private fun <T> q0_2<T>.processResponse(clazz: Class<T>): T {
            if (a.w != 204) {
                if (!a()) {
                    var errorMessage: String? = null
                    val errorBody = c
                    if (errorBody != null) {
                        // The source is closed even if reading or charset lookup throws.
                        errorBody.h().use { source ->
                            val contentType = errorBody.g()
                            var charset: Charset = xj.a_2.a
                            if (contentType != null) {
                                try {
                                    val charsetName = contentType.c
                                    if (charsetName != null) {
                                        charset = Charset.forName(charsetName)
                                    }
                                } catch (e: IllegalArgumentException) {
                                    // Unsupported charset name: the default charset is kept
                                }
                            }
                            errorMessage = source.L(lk.c_2.q(source, charset))
                        }
                    }
                    // With no error body, the thrown Exception has a null message.
                    throw Exception(errorMessage)
                }
                val body = b
                if (body != null) {
                    return body
                }
            }
            // This is reached only for a 204 or for a successful response with a null body.
            return clazz.newInstance()
        }

        /**
         * The response is never inspected, so a non-success status returns normally. Only thrown
         * exceptions are mapped.
         */
        inline fun <reified R> simpleProcessCall(
            call: () -> q0_2<R>,
            methodTagForLogging: String = "undefined",
        ) {
            try {
                call()
            } catch (e: Exception) {
                throw buildException(e)
            }
        }

        fun buildException(e: Exception): Exception {
            // Only an n_2 whose s.a is non-null becomes an ApiException, with code from w and
            // message from v. Every other exception is returned unchanged.
            return (if (e is n_2) {
                e.s?.a?.let {
                    ApiException(
                        it.w,
                        it.v,
                        0,
                    )
                }
            } else null)
                ?: e
        }

        fun createErrorFrom(code: String, cause: Throwable? = null): DownloadException {
            // The code is used as both code and name of a single error with an empty requestId, so
            // the mapping below selects the category by this code.
            return createErrorFrom(
                ErrorsResponse(
                    requestId = "",
                    errors = listOf(
                        ErrorResponse(
                            code = code,
                            name = code,
                            technicalSupplement = null,
                            description = null,
                            severity = null
                        )
                    )
                ),
                cause
            )
        }

        fun createErrorFrom(errorsResponse: ErrorsResponse?, cause: Throwable? = null): DownloadException {
            var category = CategoryEnum.AFKL_UNKNOWN
            val errors = errorsResponse?.errors
            // Only the first error decides the category. A null or empty list, or an unlisted
            // code, keeps AFKL_UNKNOWN.
            if (errors?.isNotEmpty() == true) {
                errors.firstOrNull()?.let {
                    category = when (it.code) {
                        "PAX_NOT_FOUND" -> CategoryEnum.PNR_BAD_PAX
                        "SECURED_PNR" -> CategoryEnum.PNR_BAD_CREDENTIALS
                        "RESERVATION_NOT_FOUND" -> CategoryEnum.PNR_BAD_CREDENTIALS
                        "CANCELLED_ITINERARY" -> CategoryEnum.PNR_EXPIRED
                        else -> CategoryEnum.AFKL_UNKNOWN
                    }
                    // The error's toString becomes the message of a new Throwable that wraps
                    // cause.
                    return DownloadException(category, Throwable("$it", cause))
                }
            }

            // With no errors, the error code comes from an AuthException cause, or is -1
            // otherwise.
            return DownloadException(category, cause, (cause as? AuthException)?.errorCode ?: -1)
        }
    }
}
