package app.util

import j4.MediaType

/** The media type as the analytics events name it ("magazine", "podcast"...). */
fun mediaTypeName(type: MediaType?): String = type?.name?.lowercase() ?: "unknown"
