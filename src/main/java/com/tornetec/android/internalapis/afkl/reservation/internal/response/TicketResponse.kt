/*
 * Carries the details of one issued ticket as decoded from JSON.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import json.JsonName

/**
 * The key number fills ticketNumber, which defaults to empty. ticketingDate is kept as raw text,
 * and it and the issuing fields stay null when absent.
 */
data class TicketResponse(
    @field:JsonName("number") val ticketNumber: String = "",
    @field:JsonName("ticketingDate") val ticketingDate: String? = null,
    @field:JsonName("issuingCountry") val issuingCountry: String? = null,
    @field:JsonName("issuingCompany") val issuingCompany: String? = null,
    @field:JsonName("issuingIataOfficeId") val issuingIataOfficeId: String? = null
)
