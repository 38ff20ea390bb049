package app.ui.proxy

import credit.CreditType
import j4.MediaType

/** The credit kind that unlocks media of this type; null for a type no credit counts. */
fun MediaType.toCreditType(): CreditType? = when (this) {
    MediaType.NEWSPAPER -> CreditType.NEWSPAPER
    MediaType.MAGAZINE -> CreditType.MAGAZINE
    MediaType.PODCAST -> CreditType.PODCAST
    MediaType.VIDEO -> CreditType.VIDEO
    else -> null
}
