package com.garneren.mobile.android.travelapi.cid.internal.model

import qd.b_2

/** Error body of the token endpoint. */
data class TokenErrorDto(
    @b_2(value = "error")
    val error: String? = null,
    @b_2(value = "error_description")
    val errorDescription: String? = null,
    @b_2(value = "error_code")
    val errorCode: Int = 0,
)
