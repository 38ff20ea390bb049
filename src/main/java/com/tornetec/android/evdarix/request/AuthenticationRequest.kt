/*
 * Pairs a basic-auth string with a business value for authenticating requests.
 */
package com.tornetec.android.evdarix.request

import qd.b_2

data class AuthenticationRequest(
    @b_2("basic_auth")
    val basicAuth: String,
    @b_2("business")
    val business: String
)
