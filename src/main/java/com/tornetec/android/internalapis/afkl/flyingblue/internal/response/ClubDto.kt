/*
 * Holds one club entry's code from a dashboard response, empty by default.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.internal.response

import qd.b_2

data class ClubDto(
    @b_2("code")
    val code: String = ""
)
