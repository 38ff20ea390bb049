/*
 * Wraps any ParamsRequest subtype in a JSON-RPC style envelope with version, id and method; the
 * params may be null.
 */
package com.tornetec.android.evdarix.request

import qd.b_2

data class ContextRequest<T : ParamsRequest>(
    @b_2("jsonrpc")
    val jsonRPC: String,
    @b_2("id")
    val id: String,
    @b_2("method")
    val method: String,
    @b_2("params")
    val params: T?
)
