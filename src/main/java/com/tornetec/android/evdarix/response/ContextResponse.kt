package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property jsonRPC jsonrpc version
 * @property id Request unique id
 * @property result Request result
 * @property error Request error if any or null
 */
data class ContextResponse<T : ResultResponse>(
    @b_2("jsonrpc") val jsonRPC: String,
    @b_2("id") val id: String,
    @b_2("result") val result: T?,
    @b_2("error") val error: ErrorResponse?
)
