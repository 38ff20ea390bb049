package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property ios The iOS version of the issue
 * @property android The Android version of the issue
 */
data class NumeoResponse(
    @b_2("ios") val ios: String?,
    @b_2("android") val android: String?
)
