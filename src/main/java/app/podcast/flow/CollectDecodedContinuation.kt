/*
 * Collects the owner's upstream through a PodcastFlowCollector sharing one Job holder, so each new
 * value cancels and joins the previous value's job.
 */
package app.podcast.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.collectDecodedContinuation(
    owner: PodcastFlow,
    flow: FlowCollector<Any?>
) {

    val result = Ref.ObjectRef<Job?>()

    owner.upstream.collect(
        PodcastFlowCollector(
            result = result,
            scope = this,
            owner = owner,
            flow = flow
        )
    )
}
