/*
 * Pairs a request id with its list of ErrorResponse errors.
 */
package com.tornetec.android.internalapis.common.response

import qd.b_2

data class ErrorsResponse(
    @b_2("requestId")
    val requestId: String,
    @b_2("errors")
    var errors: List<ErrorResponse>
)
