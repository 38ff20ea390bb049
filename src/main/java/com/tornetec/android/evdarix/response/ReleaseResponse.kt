/*
 * Holds a release's format string and its size as a Long, each bound to the same-named JSON key.
 */
package com.tornetec.android.evdarix.response

import json.JsonName

data class ReleaseResponse(
    @JsonName("format") val format: String,
    @JsonName("size") val size: Long
)
