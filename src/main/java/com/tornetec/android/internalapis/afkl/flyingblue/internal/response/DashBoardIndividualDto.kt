/*
 * Holds the individual's cin from a dashboard response, empty by default.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.internal.response

import qd.b_2

data class DashBoardIndividualDto(
    @b_2("cin")
    val cin: String = ""
)
