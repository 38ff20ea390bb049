package com.tornetec.android.internalapis.common.response

import qd.b_2

/**
 * Error Data model
 */
data class ErrorResponse(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("technicalSupplement")
    val technicalSupplement: String?,
    @b_2("description")
    val description: String?,
    @b_2("severity")
    val severity: String?
)
