/*
 * Refers to a replacing segment by its segmentId alone.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import json.JsonName

data class ReplacedBySegmentResponse(
    @JsonName("segmentId")
    val segmentId: Int = 0
)
