/*
 * Ticket response holding an id, an integer lifetime, an issue id and a format, all required and
 * immutable.
 */
package com.tornetec.android.internalapis.flight_media_delivery.response.ticket

import qd.b_2

data class TicketResponse(
    @b_2("mid")
    val id: String,
    @b_2("lifetime")
    val lifetime: Int,
    @b_2("issue")
    val issueId: String,
    @b_2("format")
    val format: String
)
