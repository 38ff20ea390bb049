package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property type The message type
 * @property text The message itself
 */
data class MessageDto(
    @b_2("type") val type: String,
    @b_2("text") val text: String?
)
