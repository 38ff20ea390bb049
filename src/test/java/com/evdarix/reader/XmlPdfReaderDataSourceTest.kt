package com.evdarix.reader

import android.net.Uri
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.data.article.ArticleNative
import com.evdarix.onereader.data.article.ArticleNativeContentType
import com.evdarix.onereader.data.article.ArticleWeb
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.article.TextContent
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.ArticleBox
import com.evdarix.onereader.data.product.AudioBox
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.data.product.BoxType
import com.evdarix.onereader.data.product.ExternalLinkBox
import com.evdarix.onereader.data.product.HTMLBox
import com.evdarix.onereader.data.product.InternalLinkBox
import com.evdarix.onereader.data.product.InternalVideoBox
import com.evdarix.onereader.data.product.MailLinkBox
import com.evdarix.onereader.data.product.PageDirection
import com.evdarix.onereader.data.product.Product
import com.evdarix.onereader.data.product.SlideShowBox
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.repository.ProductRepository
import java.io.File
import java.io.InputStream
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The issue package as the reader opens it: XmlPdfReaderDataSource.init, then the repository calls. */
@RunWith(RobolectricTestRunner::class)
class XmlPdfReaderDataSourceTest {

    private val settings = ReaderSettings()

    private fun open(release: File) = XmlPdfReaderDataSource(settings).apply {
        init(RuntimeEnvironment.getApplication(), release.absolutePath)
    }

    private fun productOf(source: XmlPdfReaderDataSource): Product {
        var product: Product? = null
        source.getProduct({ product = it }, { throw it })
        return product!!
    }

    @Test
    fun productComesFromMaterialAndSummary() {
        val product = productOf(open(IssuePackage.write()))

        assertEquals("Le Journal", product.title)
        val date = Calendar.getInstance().apply { set(2025, 4, 1) }.time
        assertEquals(settings.subtitleDateFormatter.format(date), product.subtitle)
        assertEquals(PageDirection.LEFT_TO_RIGHT, product.direction)
        assertEquals(listOf(1, 2, 3), product.pages.map { it.number })
        assertEquals(0.75f, product.pages.first().ratio)
        assertTrue(product.hasArticles)
    }

    @Test
    fun rightToLeftIssueWithoutSummaryHasNoArticles() {
        val source = open(IssuePackage.write(direction = "rtl", summary = false))
        val product = productOf(source)

        assertEquals(PageDirection.RIGHT_TO_LEFT, product.direction)
        assertTrue(!product.hasArticles)
        var articles: List<IArticle>? = null
        source.getAllArticles({ articles = it }, { throw it })
        assertEquals(emptyList<IArticle>(), articles)
    }

    @Test
    fun materialWithoutTitleIsReportedCorrupted() {
        var error: ReaderError? = null
        open(IssuePackage.write(title = null)).getProduct({ }, { error = it })

        assertTrue(error is ReaderError.ProductError.ProductCorruptedError)
    }

    @Test
    fun releaseModeFollowsThePdfFiles() {
        assertEquals(ProductRepository.ReleaseMode.ONE_PDF_PER_PAGE, open(IssuePackage.write()).mode)
        assertEquals(ProductRepository.ReleaseMode.SINGLE_PDF, open(IssuePackage.write(sharedPdf = true)).mode)
    }

    @Test
    fun pagePdfsArePlainOrGoThroughTheDriver() {
        val release = IssuePackage.write()
        val source = open(release)
        val read = HashMap<Int, Pair<ByteArray, Int>>()
        for (page in 1..2) {
            source.getResourcePDF(page, { stream: InputStream, index: Int -> read[page] = stream.use { it.readBytes() } to index }, { throw it })
        }

        // page 2 is marked encrypted: it is read through DriverInputStream and the CLayer stand-in
        assertArrayEquals(IssuePackage.pdf, read[1]!!.first)
        assertArrayEquals(IssuePackage.pdf, read[2]!!.first)
        assertEquals(1, read[2]!!.second)
        assertEquals("pdf/p2.pdf#1", source.getResourcePDFFileName(2))

        File(release, "product/pdf/p3.pdf").delete()
        var error: ReaderError? = null
        source.getResourcePDF(3, { _, _ -> }, { error = it })
        assertTrue(error is ReaderError.IssueError.PagePDFRenderError)
    }

    @Test
    fun thumbnailAndLdImagesAreFilesOfTheProduct() {
        val release = IssuePackage.write()
        val source = open(release)
        var thumbnail: Uri? = null
        var ld: Uri? = null
        source.getResourceThumbnailUri(2, { thumbnail = it }, { throw it })
        source.getResourceLDUri(2, { ld = it }, { throw it })

        assertEquals(File(release, "product/thumbs/p2.png").absolutePath, thumbnail!!.path)
        assertEquals(File(release, "product/ld/p2.png").absolutePath, ld!!.path)
    }

    @Test
    fun pageBoxesBecomeEnrichments() {
        val release = IssuePackage.write()
        val source = open(release)
        var boxes: List<Box> = emptyList()
        var boxPage = 0
        source.getBoxes(1, { list, page -> boxes = list; boxPage = page }, { throw it })
        val product = File(release, "product").absolutePath

        assertEquals(1, boxPage)
        // the hidden article's box is dropped
        assertEquals(9, boxes.size)
        val article = boxes[0] as ArticleBox
        assertEquals(IssuePackage.FRONT, article.article.id)
        assertEquals(0.25f, article.y)
        assertEquals(0.25f, article.width)
        assertEquals(0.1f, article.height)
        assertEquals(3, (boxes[1] as InternalLinkBox).page)
        val mail = boxes[2] as MailLinkBox
        assertEquals(listOf("ed@example.org"), mail.to!!.toList())
        assertEquals(listOf("desk@example.org"), mail.cc!!.toList())
        assertEquals("Hi there", mail.subject)
        assertEquals("Text", mail.body)
        assertEquals("https://example.org/more", (boxes[3] as ExternalLinkBox).url)
        assertEquals("$product/media/clip.mp4", (boxes[4] as InternalVideoBox).videoUri.path)
        assertEquals("$product/media/talk.mp3", (boxes[5] as AudioBox).audioUri.path)
        val html = boxes[6] as HTMLBox
        assertEquals("$product/html/box.zip", html.htmlZipFilePath)
        assertEquals("index.html", html.htmlFileName)
        val slides = boxes[7] as SlideShowBox
        assertEquals("Gallery", slides.title)
        assertEquals("Two pictures", slides.description)
        assertEquals(listOf("One", null), slides.imageList.map { it.caption })
        assertEquals("$product/slides/one.jpg", slides.imageList[0].url)
        assertEquals(640f, slides.imageList[0].width)
        assertEquals(BoxType.OTHER, boxes[8].type)

        var none: List<Box>? = null
        source.getBoxes(2, { list, _ -> none = list }, { throw it })
        assertEquals(emptyList<Box>(), none)
    }

    @Test
    fun summaryArticlesAreMappedForTheReader() {
        val release = IssuePackage.write()
        val source = open(release)
        var articles: List<IArticle> = emptyList()
        source.getAllArticles({ articles = it }, { throw it })
        val product = File(release, "product").absolutePath

        assertEquals(listOf(IssuePackage.FRONT, IssuePackage.NATIVE), articles.map { it.id })
        val web = articles[0] as ArticleWeb
        assertEquals("file://$product/articles/a1.html", web.url)
        assertEquals(1, web.firstPage)
        assertEquals(2, web.lastPage)
        assertEquals("Politics", web.rubric)
        assertEquals("3 min", web.readingTime)
        assertEquals("$product/thumbs/a1.png", web.images[ArticleImageType.MINI_SUMMARY]!!.localPath)
        assertEquals("Le Journal", web.issue!!.title)
        val native = articles[1] as ArticleNative
        assertEquals(listOf(TextContent(ArticleNativeContentType.PARAGRAPH, "Hello")), native.contents)
        assertEquals(IssuePackage.HIDDEN, source.getArticle(IssuePackage.HIDDEN)!!.id)
        assertNull(source.getArticle("unknown"))
    }
}
