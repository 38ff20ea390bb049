/*
 * Gson model of an error payload: the list under errors.
 */
package com.tornetec.android.internalapis.flight_media_delivery.response.common

import com.google.gson.annotations.SerializedName

data class ErrorListResponse(
    @SerializedName("errors") val errors: List<ErrorResponse>,
)
