/*
 * Gson model of one credit unit: total and remaining counts for a type and origin-destination
 * pair, plus uid, secretKey and abonne as sent; missing numbers read 0, missing abonne false.
 */
package com.tornetec.android.internalapis.flight_media_delivery.response.credit

import com.google.gson.annotations.SerializedName

internal data class CreditUnitResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("secretKey") val secretKey: String,
    @SerializedName("totalCredits") val totalCredits: Int,
    @SerializedName("remainingCredits") val remainingCredits: Int,
    @SerializedName("type") val type: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("abonne") val abonne: Boolean
)
