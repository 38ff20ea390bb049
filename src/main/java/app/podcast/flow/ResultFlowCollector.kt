/*
 * Keeps only the latest value's job alive: each emitted value ends the previous job, then launches
 * sendContinuation for the new value.
 */
package app.podcast.flow

import androidx.lifecycle.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// ===================== Internal helper =====================

internal class PodcastFlowCollector(
    private val result: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val owner: PodcastFlow,
    private val flow: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Cancels the previous job and waits for it before launching the next one.
        result.element?.let {
            it.cancel(b0_2())
            it.join()
        }

        // UNDISPATCHED runs the new job on the current thread up to its first suspension, so
        // sending starts before emit returns.
        result.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            sendContinuation(owner, flow, value)
        }
    }
}
