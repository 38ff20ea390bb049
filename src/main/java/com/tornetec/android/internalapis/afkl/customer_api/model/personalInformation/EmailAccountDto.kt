/*
 * One email account; its address defaults to null when absent.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation

import json.JsonName

data class EmailAccountDto(

    @field:JsonName("address") val address: String? = null,

)
