/*
 * Wraps a single nullable string under the JSON key value.
 */
package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import json.JsonName

data class EstimatedResponse(
    @field:JsonName(value = "value") val value: String?
)
