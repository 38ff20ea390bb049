/*
 * Gson model of one error entry; Gson sets fields by reflection, so a missing key leaves null
 * despite the non-null types.
 */
package com.tornetec.android.internalapis.flight_media_delivery.response.common

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("severity") val severity: String
)
