/*
 * Carries a ticket's JSON fields; some Kotlin names differ from their keys, for example id maps to
 * "mid" and releaseKey to "release_key".
 */
package com.tornetec.android.evdarix.response

import json.JsonName

data class TicketResponse(
    @JsonName("mid") val id: String,
    @JsonName("lifetime") val lifetime: Int,
    @JsonName("issue") val issueId: String,
    @JsonName("format") val format: String,
    @JsonName("release_key") val releaseKey: String
)
