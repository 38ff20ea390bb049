/*
 * Declares the dashboard call for one account, with a gin value placed into the path.
 */
package com.tornetec.android.internalapis.afkl.flyingblue

import com.tornetec.android.internalapis.afkl.flyingblue.internal.response.DashboardDto
import ul.q0_2
import wl.f_2
import wl.s_2

interface FlyingBlueService {
    /**
     * Query values are fixed here; only the gin segment varies per call.
     */
    @f_2("/travel/flyingblue/v2/accounts/{gin}/dashboard?channel=mob&applicationcode=app&option=gin")
    suspend fun dashboard(@s_2("gin") gin: String): q0_2<DashboardDto>
}
