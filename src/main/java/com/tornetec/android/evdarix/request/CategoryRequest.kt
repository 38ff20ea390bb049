/*
 * Category request parameters: the required authentication plus a point of sale and a flag for
 * including titles.
 */
package com.tornetec.android.evdarix.request

import qd.b_2

data class CategoryRequest(
    @b_2("auth")
    override val authentication: AuthenticationRequest,
    @b_2("point_of_sale")
    val pointOfSale: String,
    @b_2("with_titles")
    val withTitles: Boolean
) : ParamsRequest()
