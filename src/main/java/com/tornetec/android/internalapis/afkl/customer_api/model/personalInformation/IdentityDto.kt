/*
 * Identity block: a nested title pair plus name and birth-date strings, each null by default.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation

import json.JsonName

data class IdentityDto(

    @field:JsonName("title") val titleDto: CodeNameDto? = null,
    @field:JsonName("firstName") val firstName: String? = null,
    @field:JsonName("lastName") val lastName: String? = null,
    @field:JsonName("dateOfBirth") val dateOfBirth: String? = null,

)
