package loader

import app.home.listeners.MediaClickHandler
import app.pdf.CachedPdfModel
import app.pdf.ListenerBlock
import callbacks.ErrorCallbackAdapter
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.repository.BaseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The page states of a product released one PDF per page, as ReaderResourceLoader.loadPdfFile drives them. */
class OnePdfPerPageLoaderTest {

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
    fun eachPageHasItsOwnFileAndState() {
        val loader = OnePdfPerPageLoader()
        val second = Listener()
        loader.addListener(2, block(second))
        loader.markStarted(2)
        loader.markReady(2, "/cache/p2.pdf#1")
        loader.notifyLoaded(2)

        assertEquals(listOf(CachedPdfModel("/cache/p2.pdf#1", 0)), second.loaded)
        assertTrue(loader.isReady(2))
        assertTrue(loader.isIdle(3))
        assertTrue(loader.hasFile("/cache/p2.pdf#1"))
    }

    @Test
    fun aFailedPageDoesNotTouchTheOthers() {
        val loader = OnePdfPerPageLoader()
        val listener = Listener()
        loader.addListener(4, block(listener))
        val error = ReaderError.IssueError.PagePDFRenderError("no file")
        loader.markError(4, error)
        loader.notifyError(4)

        assertEquals(listOf<ReaderError>(error), listener.errors)
        assertTrue(loader.isError(4))
        assertTrue(loader.isIdle(5))
    }
}
