/*
 * Wraps a terminal's name, which is an empty string when the JSON omits it.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import json.JsonName

data class TerminalResponse(
    @field:JsonName("name") val name: String = ""
)
