/*
 * Catalog request parameters, carrying only the authentication that every ParamsRequest must
 * supply.
 */
package com.tornetec.android.evdarix.request

import qd.b_2

data class CatalogRequest(
    @b_2("auth")
    override val authentication: AuthenticationRequest
) : ParamsRequest()
