package reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import java.io.FileInputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * Test stand-in for the platform's PdfRenderer, which has no native PDF engine under Robolectric:
 * it reads the page count and the first MediaBox of the file and draws each page plain white.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject lateinit var real: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    private var pageCount = 0
    var width = 0
    var height = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pageCount = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
        val box = Regex("/MediaBox\\s*\\[\\s*[\\d.]+\\s+[\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)").find(text)!!.groupValues
        width = box[1].toFloat().toInt()
        height = box[2].toFloat().toInt()
    }

    @Implementation fun getPageCount() = pageCount

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java, from(PdfRenderer::class.java, real), from(Int::class.javaPrimitiveType, index))

    @Implementation fun close() = input.close()
}

/** The page of [ShadowPdfRenderer]. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private lateinit var document: ShadowPdfRenderer

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        document = Shadow.extract(renderer)
    }

    @Implementation fun getWidth() = document.width
    @Implementation fun getHeight() = document.height
    @Implementation fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = bitmap.eraseColor(Color.WHITE)
    @Implementation fun close() {}
}

/**
 * Test stand-in for the platform's PDF writer (native under Robolectric): pages are drawn on plain
 * canvases and written as a bare PDF of their page sizes, without their drawings.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        pages += info
        val canvas = Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java, from(Canvas::class.java, canvas), from(PdfDocument.PageInfo::class.java, info))
    }

    @Implementation fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    fun writeTo(out: OutputStream) {
        val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
        val objects = pages.mapIndexed { i, p -> "${i + 3} 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 ${p.pageWidth} ${p.pageHeight}]>> endobj\n" }
        out.write(("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[$kids]/Count ${pages.size}>> endobj\n" +
            objects.joinToString("") + "trailer <</Root 1 0 R>>\n%%EOF\n").toByteArray(Charsets.ISO_8859_1))
    }

    @Implementation fun close() {}
}

/** Test stand-in for the print service: keeps the adapter of the last job started. */
@Implements(PrintManager::class)
class ShadowPrintService {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        started = adapter
        return null
    }

    companion object {
        var started: PrintDocumentAdapter? = null
    }
}
