package kotlinx.coroutines.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * kotlinx.coroutines' callbackFlow builder under its minified name: the flow of what block sends,
 * buffered with capacity and onBufferOverflow, run in context.
 */
class b_2<T>(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<T> by callbackFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
