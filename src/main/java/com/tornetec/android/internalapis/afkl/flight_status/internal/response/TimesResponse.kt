package com.tornetec.android.internalapis.afkl.flight_status.internal.response

import qd.b_2

/**
 * Possible times of a flight
 */
data class TimesResponse(

    /**
     * The actual time
     */
    @b_2("actual")
    val actual: String?,

    /**
     * The scheduled time
     */
    @b_2("scheduled")
    val scheduled: String?,

    /**
     * The modified time
     */
    @b_2("modified")
    val modified: String?,

    /**
     * The latest published time
     */
    @b_2("latestPublished")
    val latestPublished: String?,

    /**
     * The estimated time
     */
    @b_2("estimated")
    val estimated: EstimatedResponse?,

    /**
     * The actual take off time of flight
     */
    @b_2("actualTakeOffTime")
    val actualTakeOffTime: String?,

    /**
     * The actual touch down time of flight
     */
    @b_2("actualTouchDownTime")
    val actualTouchDownTime: String?
)
