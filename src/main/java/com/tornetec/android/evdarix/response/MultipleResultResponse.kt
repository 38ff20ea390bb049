package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property message Used to bring a simple related message to the result
 * @property messages List of messages related to the result
 */
data class MultipleResultResponse<T>(
    @b_2("message") val message: String?,
    @b_2("messages") val messages: List<MessageDto>?,
    @b_2("value") val value: List<T>
) : ResultResponse()
