/*
 * Ticket request parameters, where authentication and point of sale are required and format, issue
 * and ticket default to null; issue and ticket are var, so they can be set after construction.
 */
package com.tornetec.android.evdarix.request

import qd.b_2

data class TicketRequest(
    @b_2("auth")
    override val authentication: AuthenticationRequest,
    @b_2("point_of_sale")
    val pointOfSale: String,
    @b_2("format")
    val format: String? = null,
    @b_2("issue")
    var issueId: String? = null,
    @b_2("ticket")
    var ticketId: String? = null
) : ParamsRequest()
