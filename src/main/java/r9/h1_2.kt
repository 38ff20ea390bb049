package r9

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' SupervisorJob() under its minified name. */
object h1_2 {
    fun a(): CompletableJob = SupervisorJob()
}
