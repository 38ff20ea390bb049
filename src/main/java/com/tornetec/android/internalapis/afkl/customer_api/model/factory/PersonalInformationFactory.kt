/*
 * Flattens a PersonalInformationResponseDto into PersonalInformation, reading each value through
 * safe calls so a null at any nesting level just leaves that field null instead of throwing.
 */
package com.tornetec.android.internalapis.afkl.customer_api.model.factory

import com.tornetec.android.internalapis.afkl.customer_api.model.PersonalInformation
import com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation.PersonalInformationResponseDto

fun PersonalInformationResponseDto.toPersonalInformation(): PersonalInformation {
    // Title code and name both come from the same CodeNameDto.
    val personalInformationTitleCode: String? = this.personalInformationDto?.identityDto?.titleDto?.code
    val personalInformationTitleName: String? = this.personalInformationDto?.identityDto?.titleDto?.name
    val personalInformationFirstName: String? = this.personalInformationDto?.identityDto?.firstName
    val personalInformationLastName: String? = this.personalInformationDto?.identityDto?.lastName
    // Only the first email account is used: two accounts yield the first one's address, and an
    // empty list yields null.
    val personalInformationEmailAccount: String? = this.personalInformationDto?.emailAccountListDto?.firstOrNull()?.address

    return PersonalInformation(
        titleCode = personalInformationTitleCode,
        titleName = personalInformationTitleName,
        firstName = personalInformationFirstName,
        lastName = personalInformationLastName,
        personalEmailAccount = personalInformationEmailAccount
    )
}
