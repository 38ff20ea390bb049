package app.reader4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The job that markPageRead launches: once the page has stayed delayMillis on screen, the reader
 * listener is told it was read.
 */
class PageReadTask(
    private val delayMillis: Long,
    private val viewModel: ReaderViewModel,
    private val page: Int,
    private val userAction: Boolean,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = {
        delay(delayMillis)
        viewModel.session.readerListener?.onIssuePageReadAfter(page, userAction)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
