/*
 * Code and name pair, both defaulting to empty strings; a city's country uses it.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response.common

import qd.b_2

data class NamedCodeResponse(
    @b_2("code")
    val code: String = "",

    @b_2("name")
    val name: String = ""
)
