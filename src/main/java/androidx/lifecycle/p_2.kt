package androidx.lifecycle

import common.CloseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

class p_2(private val source: n0_2) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // The observer is tied to this producer scope.
        val observer = m_2(scope, 0)
        // Registration runs on the main thread before the producer waits to be closed.
        withContext(Dispatchers.Main.immediate, n_2(source, observer, null))
        // Suspends until the channel closes, then runs the callback with source and observer.
        scope.awaitClose(CloseCallback(2, source, observer))
    }
}
