package com.tornetec.android.internalapis.afkl.customer_api.model

/**
 * Flattened representation of the [PersonalInformationResponseDto].
 */
data class PersonalInformation(
    var titleCode: String? = null,
    var titleName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var personalEmailAccount: String? = null
) {
}
