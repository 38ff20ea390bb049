package app.ui.proxy

import credit.CreditType
import j4.MediaType

/** The credit a media type uses up; press and any-type have none and throw. */
fun MediaType.toCreditType(): CreditType = CreditType.valueOf(name)
