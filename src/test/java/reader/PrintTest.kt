package reader

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.MotionEvent
import android.view.View
import app.ui.BitmapPrintAdapter
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.reader.ReaderBehindGate
import com.evdarix.reader.ReaderBehindGate.app
import com.evdarix.reader.ReaderBehindGate.reader
import com.evdarix.reader.ReaderBehindGate.settle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Behind the licence gate: the print button prints the page on screen through the print service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class, ShadowPdfDocument::class, ShadowPrintService::class])
class PrintTest {

    @Test
    fun thePrintButtonShowsWithTheStripAndPrintsThePageAsAPdf() {
        val fragment = ReaderBehindGate.open(ReaderBehindGate.intent(ReaderSettings().apply { isPrintEnabled = true })).reader()
        val print = fragment.binding.printButton
        assertEquals(View.GONE, print.visibility)
        // a tap on the page brings the toolbar and the page strip, and the print button with them
        val t = SystemClock.uptimeMillis()
        fragment.binding.appBarSpace.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        fragment.binding.appBarSpace.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        settle { print.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, print.visibility)

        print.performClick()
        settle { ShadowPrintService.started != null }
        val adapter = ShadowPrintService.started as BitmapPrintAdapter
        assertEquals(600 to 800, adapter.bitmap.width to adapter.bitmap.height)
        // the page handed to the print service, the button is there for the next print
        assertEquals(View.VISIBLE, print.visibility)
        var pages = 0
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) { pages = info.pageCount }
        }, null)
        assertEquals(1, pages)
        val out = File(app.cacheDir, "print.pdf")
        var written: Array<PageRange>? = null
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE).use {
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(ranges: Array<PageRange>) { written = ranges }
                override fun onWriteFailed(error: CharSequence?) { throw AssertionError(error) }
            })
        }
        assertEquals(PageRange.ALL_PAGES, written!!.single())
        val pdf = out.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1") && pdf.contains("/MediaBox[0 0 600 800]"))
    }
}
