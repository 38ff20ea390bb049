/*
 * Dashboard response with an optional individual, a level name and level code that default to
 * empty, and a club list that may be null.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.internal.response

import qd.b_2

data class DashboardDto(
    @b_2("individual")
    val individualDto: DashBoardIndividualDto? = null,
    @b_2("fbLevel")
    val fbLevel: String = "",
    @b_2("fbLevelCode")
    val fbLevelCode: String = "",
    @b_2("fbClub")
    val fbClubs: List<ClubDto>?
)
