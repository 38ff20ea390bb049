/*
 * Pairs an airline code with its name, each tagged by b_2 with its own name.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

data class AirlineResponse(
        @b_2("code")
        val code: String,
        @b_2("name")
        val name: String)
