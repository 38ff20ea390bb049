package com.garneren.mobile.android.travelapi.cid.internal.model

import qd.b_2

/** Body of a token request; encryptedData, salt and iv are added by encryptRequestBody. */
data class RequestBodyDto(
    @b_2(value = "grant_type")
    val grantType: String,
    @b_2(value = "code")
    val code: String? = null,
    @b_2(value = "refresh_token")
    val refreshToken: String? = null,
    @b_2(value = "encryptedData")
    val encryptedData: String? = null,
    @b_2(value = "salt")
    val salt: String? = null,
    @b_2(value = "iv")
    val iv: String? = null,
)
