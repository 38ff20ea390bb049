/*
 * Maps a flight's JSON number, carrier and status onto marketing-named properties and nests an
 * OperatingFlightInfoResponse under operatingFlight; carrier and status share the
 * NamedCodeResponse shape.
 */
package com.tornetec.android.internalapis.afkl.reservation.internal.response

import com.tornetec.android.internalapis.afkl.reservation.internal.response.common.NamedCodeResponse
import qd.JsonName

data class MarketingFlightInfoResponse(

        @JsonName("number")
        val marketingFlightNumber: String = "",

        @JsonName("carrier")
        val marketingCarrier: NamedCodeResponse? = null,

        @JsonName("status")
        val status: NamedCodeResponse? = null,

        @JsonName("operatingFlight")
        val operatingFlight: OperatingFlightInfoResponse? = null
)
