/*
 * Turns failed service calls into DownloadException values that carry an error category.
 * performRequest runs a call on the subclass's service through the base performRequest. On failure
 * it parses the error body as ErrorsResponse JSON and maps the first error's code to a category.
 * The public createErrorFrom wraps a bare code string in a one-item ErrorsResponse, so both paths
 * share one mapping.
 */
package com.tornetec.android.internalapis.afkl

import app.error.CategoryEnum
import com.tornetec.android.internalapis.common.AbstractClient
import com.tornetec.android.internalapis.common.response.ErrorResponse
import com.tornetec.android.internalapis.common.response.ErrorsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.auth.AuthException
import app.error.DownloadException
import okhttp3.ResponseBody
import retrofit2.Response

abstract class AfklAbstractClient<S : Any> : AbstractClient<S>() {

    @Suppress("TooGenericExceptionCaught")
    private fun buildError(response: ResponseBody?): ErrorsResponse? {
        // Any failure while reading or parsing the body gives null, which sends createErrorFrom to
        // its cause-only branch.
        return try {
            val type = object : TypeToken<ErrorsResponse>() {}.type
            Gson().fromJson<ErrorsResponse>(response?.string(), type)
        } catch (exception: Exception) {
            null
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun createErrorFrom(
        errorsResponse: ErrorsResponse?,
        cause: Throwable? = null
    ): DownloadException {
        // These defaults apply when there is no first error or its code is unmatched; -1 is
        // replaced only when the cause is an AuthException.
        var category = CategoryEnum.AFKL_UNKNOWN
        var errorCode = -1
        val errorResponse = errorsResponse?.errors?.firstOrNull()
        if (errorResponse != null) {
            // Codes not listed keep AFKL_UNKNOWN; SECURED_PNR and RESERVATION_NOT_FOUND both map
            // to PNR_BAD_CREDENTIALS.
            when (errorResponse.code) {
                PAX_NOT_FOUND -> category =
                    CategoryEnum.PNR_BAD_PAX
                CANCELLED_ITINERARY -> category =
                    CategoryEnum.PNR_EXPIRED
                SECURED_PNR -> category =
                    CategoryEnum.PNR_BAD_CREDENTIALS
                RESERVATION_NOT_FOUND -> category =
                    CategoryEnum.PNR_BAD_CREDENTIALS
            }
            // The parsed error's text becomes the message of a new Throwable that wraps the cause,
            // and no code is passed in this branch.
            return DownloadException(category, Throwable(errorResponse.toString(), cause))
        }

        if (cause is AuthException) {
            errorCode = cause.errorCode
        }
        return DownloadException(category, cause, code = errorCode)
    }

    suspend fun <T : Any> performRequest(block: suspend S.() -> Response<T>): T {
        // Passes a lambda that runs block on service, plus an error factory that receives the raw
        // error body and the throwable.
        return performRequest({ service.block() }) { body, throwable ->
            createErrorFrom(buildError(body), throwable)
        }
    }

    companion object {
        const val PAX_NOT_FOUND = "PAX_NOT_FOUND"
        const val CANCELLED_ITINERARY = "CANCELLED_ITINERARY"
        const val SECURED_PNR = "SECURED_PNR"
        const val RESERVATION_NOT_FOUND = "RESERVATION_NOT_FOUND"
    }

    /**
     * Example: createErrorFrom("PAX_NOT_FOUND") yields a DownloadException with category
     * PNR_BAD_PAX; the code is passed as both of the first two ErrorResponse arguments.
     */
    fun createErrorFrom(code: String, cause: Throwable? = null): DownloadException {
        return createErrorFrom(
            ErrorsResponse(
                "",
                listOf(
                    ErrorResponse(
                        code,
                        code,
                        null,
                        null,
                        null
                    )
                )
            ),
            cause
        )
    }
}
