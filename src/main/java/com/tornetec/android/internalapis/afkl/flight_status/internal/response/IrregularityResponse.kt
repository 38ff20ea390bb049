/*
 * Carries a single cancelled value, typed as a String rather than a Boolean.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

data class IrregularityResponse(
    @b_2("cancelled")
    val cancelled: String,
)
