/*
 * Groups identity and email accounts; the list defaults to empty rather than null.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation

import json.JsonName

data class PersonalInformationDto(

    @field:JsonName("identity") val identityDto: IdentityDto? = null,
    @field:JsonName("emailAccounts") val emailAccountListDto: List<EmailAccountDto> = emptyList(),
)
