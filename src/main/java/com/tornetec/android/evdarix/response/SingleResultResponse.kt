/*
 * Wraps one value of type T with an optional single message and an optional list of messages.
 */
package com.tornetec.android.evdarix.response

import json.JsonName

data class SingleResultResponse<T>(
    @JsonName("message") val message: String?,
    @JsonName("messages") val messages: List<MessageDto>?,
    @JsonName("value") val value: T
) : ResultResponse()
