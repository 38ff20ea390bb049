package ak

/** kotlinx.coroutines' BufferOverflow under its minified name. */
typealias l_2 = kotlinx.coroutines.channels.BufferOverflow
