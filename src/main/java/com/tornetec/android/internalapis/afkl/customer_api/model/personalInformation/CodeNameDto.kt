/*
 * A code and name pair under JsonName keys; both default to null.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation

import json.JsonName

data class CodeNameDto(

    @field:JsonName("code") val code: String? = null,
    @field:JsonName("name") val name: String? = null,

)
