/*
 * Holds one passenger's first and last name as non-null strings.
 */
package com.tornetec.android.afpress.ui.splash_screen

import qd.b_2

data class PassengerFromSSO (
    @field:b_2("firstName") val firstName: String,
    @field:b_2("lastName") val lastName: String
    )
