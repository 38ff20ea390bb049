/*
 * Maps a dashboard response to the Dashboard model, copying cin, fbLevel and fbLevelCode, and
 * flags whether any club has the HIPPOCAMPE code.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.factory

import com.tornetec.android.internalapis.afkl.flyingblue.internal.response.DashboardDto
import com.tornetec.android.internalapis.afkl.flyingblue.model.Dashboard

private const val HIPPOCAMPE_CODE = "HIPPOCAMPE"

fun DashboardDto.toDashboard(): Dashboard {
    return Dashboard(
        individualDto?.cin,
        fbLevel,
        fbLevelCode,
        fbClubs.orEmpty().any { it.code == HIPPOCAMPE_CODE }
    )
}
