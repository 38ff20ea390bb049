package app.mapping

import app.ui.proxy.toCreditType
import j4.MediaType

/** The credit type that pays for a media type (none for the types without credits). */
object MediaTypeMapper {
    fun creditTypeOf(type: MediaType) = type.toCreditType()
}
