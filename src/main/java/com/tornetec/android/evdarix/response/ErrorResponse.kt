/*
 * Holds the message and numeric code that ContextResponse carries in its nullable error field.
 */
package com.tornetec.android.evdarix.response

import qd.b_2

data class ErrorResponse(
    @b_2("message") val message: String,
    @b_2("code") val code: Int
)
