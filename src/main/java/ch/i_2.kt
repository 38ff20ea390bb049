package ch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's EmptyCoroutineContext under its minified name (s is the instance). */
object i_2 {
    @JvmField
    val s: CoroutineContext = EmptyCoroutineContext
}
