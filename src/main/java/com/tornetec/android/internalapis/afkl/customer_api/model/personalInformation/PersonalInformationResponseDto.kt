/*
 * Top-level response wrapper whose single personal information field defaults to null.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation

import json.JsonName

data class PersonalInformationResponseDto(

    @field:JsonName("personalInformation") val personalInformationDto: PersonalInformationDto? = null,

)
