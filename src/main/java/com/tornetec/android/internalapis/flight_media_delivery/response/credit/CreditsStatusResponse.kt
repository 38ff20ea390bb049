/*
 * Gson model returned by both the status and acknowledgement calls: passenger identity, a validity
 * window kept as unparsed strings, and the credit units; a missing key can still leave null here.
 */
package com.tornetec.android.internalapis.flight_media_delivery.response.credit

import com.google.gson.annotations.SerializedName

internal data class CreditsStatusResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("startDateOfValidity") val startDateOfValidity: String,
    @SerializedName("endDateOfValidity") val endDateOfValidity: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("civility") val civility: String,
    @SerializedName("creditUnits") val creditUnits: List<CreditUnitResponse>
)
