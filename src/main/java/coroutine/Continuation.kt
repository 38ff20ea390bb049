/*
 * Redeclares the standard continuation's context and resumeWith members under this package.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

interface Continuation<T> : kotlin.coroutines.Continuation<T> {

    override val context: CoroutineContext

    override fun resumeWith(result: Result<T>)

}
