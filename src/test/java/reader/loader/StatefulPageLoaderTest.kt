package reader.loader

import app.home.listeners.MediaClickHandler
import app.pdf.CachedPdfModel
import app.pdf.ListenerBlock
import callbacks.ErrorCallbackAdapter
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.repository.BaseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The page states of a product released as one PDF, as ReaderResourceLoader.loadPdfFile drives them. */
class StatefulPageLoaderTest {

    private class Listener : BaseListener<Any?> {
        val loaded = ArrayList<CachedPdfModel>()
        val errors = ArrayList<ReaderError>()
        override fun onSuccessListener(result: Any?) {
            loaded.add(result as CachedPdfModel)
        }

        override fun onFailure(readerError: ReaderError) {
            errors.add(readerError)
        }
    }

    private fun block(listener: Listener) = ListenerBlock(MediaClickHandler(listener, 6), ErrorCallbackAdapter(listener, 24))

    @Test
    fun oneFileServesEveryPageAtItsIndex() {
        val loader = StatefulPageLoader()
        val first = Listener()
        val third = Listener()
        loader.addListener(1, block(first))
        loader.addListener(3, block(third))
        assertTrue(loader.isIdle(3))

        loader.markStarted(1)
        assertTrue(!loader.isIdle(3))
        loader.markReady(1, "/cache/issue.pdf#1")
        loader.notifyLoaded(1)
        loader.notifyLoaded(3)
        loader.notifyLoaded(3)

        // page n of the single PDF is its index n - 1; each listener is told once
        assertEquals(listOf(CachedPdfModel("/cache/issue.pdf#1", 0)), first.loaded)
        assertEquals(listOf(CachedPdfModel("/cache/issue.pdf#1", 2)), third.loaded)
        assertTrue(loader.isReady(2))
    }

    @Test
    fun anErrorReachesTheWaitingListenersAndClearStartsOver() {
        val loader = StatefulPageLoader()
        val listener = Listener()
        loader.addListener(2, block(listener))
        val error = ReaderError.IssueError.PagePDFRenderError("no file")
        loader.markError(2, error)
        loader.notifyError(2)

        assertEquals(listOf<ReaderError>(error), listener.errors)
        assertTrue(loader.isError(5))
        loader.clear()
        assertTrue(loader.isIdle(5))
    }
}
