/*
 * Opens a release from disk, takes the first product in its manifest, and serves that product
 * through the ProductRepository interface. init must run first: it parses material.xml with a SAX
 * reader into materialParser, which then holds the title, issue date, page list, per-page
 * resources and box data, and it loads the summary JSON when that file exists. The other methods
 * read this shared state to build the Product, the articles, page PDF streams, image URIs and
 * typed enrichment boxes. Most callback methods catch any Throwable and hand the listener a
 * matching ReaderError rather than throwing.
 */
package com.evdarix.reader

import android.content.Context
import android.net.Uri
import android.util.Log

import app.types.ReleaseReader

import app.content.ContentKeys
import app.content.ProductEntry

import files.toFile

import com.evdarix.onereader.data.article.IArticle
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
import com.evdarix.onereader.data.product.Page
import com.evdarix.onereader.data.product.PageDirection
import com.evdarix.onereader.data.product.Product
import com.evdarix.onereader.data.product.SlideShowBox
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.repository.ProductRepository

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.Calendar

import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory

import org.xml.sax.InputSource
import org.xml.sax.SAXException

import material.MaterialParser
import material.PageData

import mapping.toArticle
import mapping.toArticles

import summary.MilibrisArticle
import summary.SummaryData

import app.pagebox.BoxLoader

/**
 * readerSettings supplies the subtitle date format and is passed to every article mapping.
 */
class XmlPdfReaderDataSource(val readerSettings: ReaderSettings) : ProductRepository {

    companion object {
        private val TAG = XmlPdfReaderDataSource::class.java.name
    }

    /**
     * Stays null when the product has no summary/summary.json, so article lookups return null and
     * hasArticles is false.
     */
    private var summary: SummaryData? = null
    /**
     * Both lateinit fields are set only by init; any method reading them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var materialParser: MaterialParser
    lateinit var product: ProductEntry

    @Throws(
        ReaderError.ProductError.ProductCorruptedError::class,
        IOException::class,
        ParserConfigurationException::class,
        SAXException::class,
    )
    /**
     * The manifest can list several products, but only the first is served; an empty list becomes
     * ProductCorruptedError.
     */
    fun init(context: Context, releasePath: String) {
        val appContext = context.applicationContext
        val contentKeys = ContentKeys(appContext)
        val release = ReleaseReader(contentKeys, releasePath)
        @Suppress("UNCHECKED_CAST")
        val products = ((release.manifest as androidx.fragment.app.g_2).v as List<ProductEntry>).toTypedArray()
        this.product = products.firstOrNull()
            ?: throw ReaderError.ProductError.ProductCorruptedError("No product found in manifest")

        val xmlReader = SAXParserFactory.newInstance().newSAXParser().xmlReader
        // material.xml is read without resolving external entities
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false)
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        materialParser = MaterialParser()
        xmlReader.contentHandler = materialParser
        // use closes the stream even if parsing throws, and the SAX exception still reaches the
        // caller of init.
        FileInputStream("${product.productUri.path}/material.xml")
            .use { xmlReader.parse(InputSource(it)) }

        val summaryFile = File("${product.productUri.path}/summary/summary.json")
        Log.i(SummaryData.TAG, summaryFile.absolutePath)
        // The summary is optional. Without it, hasArticles is false and getEvdarixArticle returns
        // null.
        if (summaryFile.exists()) {
            summary = SummaryData(product)
        }
    }

    /**
     * Any failure inside buildProduct, including a non-numeric date part or a missing title,
     * reaches the listener as ProductCorruptedError.
     */
    override fun getProduct(onSuccessListener: (Product) -> Unit, onErrorListener: (ReaderError) -> Unit) {
        try {
            onSuccessListener(buildProduct())
        } catch (e: Throwable) {
            onErrorListener(ReaderError.ProductError.ProductCorruptedError("Product data is invalid", e))
        }
    }

    @Throws(ReaderError.ProductError.ProductCorruptedError::class)
    fun buildProduct(): Product {
        // The title is the only required field; the date parts and direction fall back when
        // missing.
        val title = materialParser.title
            ?: throw ReaderError.ProductError.ProductCorruptedError("No title found in product")

        val calendar = Calendar.getInstance()
        var subtitle: String? = null
        val year = materialParser.year
        // The subtitle is built only when year, month and day are all present, otherwise it stays
        // null; only a missing year is logged at error level.
        if (year != null) {
            val month = materialParser.month
            if (month != null) {
                val day = materialParser.day
                if (day != null) {
                    // material.xml months count from 1 and Calendar months from 0, so a month of
                    // "3" becomes index 2, which is March.
                    calendar.set(year.toInt(), month.toInt() - 1, day.toInt())
                    subtitle = readerSettings.subtitleDateFormatter.format(calendar.time)
                } else {
                    Log.d(TAG,"Issue day is null")
                }
            } else {
                Log.d(TAG,"Issue month is null")
            }
        } else {
            Log.e(TAG,"Issue year is null")
        }
        // Products without a direction read left to right.
        val direction = materialParser.direction ?: PageDirection.LEFT_TO_RIGHT

        // The second argument is the page's width divided by its height.
        val pages = materialParser.pages.map { page ->
            Page(page.pageNumber, page.width / page.height, page.width, page.height)
        }

        // hasArticles is true only when a summary exists and lists at least one article.
        return Product(title, subtitle, direction, pages = pages, hasArticles = summary?.articles?.isNotEmpty() ?: false)
    }

    override fun getAllArticles(
        onSuccessListener: (List<IArticle>) -> Unit,
        onErrorListener: (ReaderError) -> Unit,
    ) {
        try {
            // The summary list is passed on even when it is null, and the mapping result goes to
            // the listener.
            onSuccessListener(summary?.articles.toArticles(readerSettings))
        } catch (e: Throwable) {
            onErrorListener(ReaderError.IssueError.ArticlesError("Articles could not be loaded", e))
        }
    }

    /**
     * Returns null when there is no summary or no article has exactly this mid.
     */
    override fun getArticle(mid: String): IArticle? {
        return getEvdarixArticle(mid)?.toArticle(readerSettings)
    }

    override val mode: ProductRepository.ReleaseMode
        get() {
            val pageCount = materialParser.pages.size
            // Counts distinct PDF files by cutting each resource path at "#"; pages without a
            // resource are not counted.
            val pdfCount = materialParser.pages.mapNotNull { it.resource?.path?.split("#")?.first() }.toSet().size
            // With 4 pages, paths a.pdf#1 to a.pdf#4 give 1 (SINGLE_PDF), four different files
            // give 4 (ONE_PDF_PER_PAGE), and two files give 2 (MULTI_PDF_MULTI_PAGE). Because 1 is
            // tested first, a one-page product is always SINGLE_PDF.
            return when (pdfCount) {
                1 -> ProductRepository.ReleaseMode.SINGLE_PDF
                pageCount -> ProductRepository.ReleaseMode.ONE_PDF_PER_PAGE
                else -> ProductRepository.ReleaseMode.MULTI_PDF_MULTI_PAGE
            }
        }

    override fun getResourcePDF(
        page: Int,
        onSuccessListener: (InputStream, Int) -> Unit,
        onErrorListener: (ReaderError) -> Unit,
    ) {
        try {
            val resource = findPage(page).resource
            val resourcePath = resource?.path
            val absoluteResourcePath = "${product.productUri.path}/$resourcePath"

            // Existence is checked on the absolute path, even for encrypted resources that are
            // then opened through the product.
            if (!File(absoluteResourcePath).exists()) {
                throw FileNotFoundException("File not found: $absoluteResourcePath")
            }
            // Encrypted resources are opened by the product from the relative path; plain ones are
            // read straight from disk.
            val inputStream = if (resource?.encrypted == true) {
                product.openStream(resourcePath)
            } else {
                FileInputStream(File(absoluteResourcePath))
            }
            // The stream is not closed here, so the listener must close it; the page index inside
            // the PDF defaults to 1.
            onSuccessListener(inputStream, resource?.index ?: 1)
        } catch (e: Throwable) {
            onErrorListener(ReaderError.IssueError.PagePDFRenderError("Resource PDF not found for page $page", e))
        }
    }

    override fun getResourceThumbnailUri(
        page: Int,
        onSuccessListener: (Uri) -> Unit,
        onErrorListener: (ReaderError) -> Unit,
    ) {
        try {
            // Only an unknown page number fails here; the resulting URI is not checked for an
            // existing file.
            onSuccessListener(Uri.parse("${product.productUri.path}/${findPage(page).thumbnailPath}"))
        } catch (e: Throwable) {
            onErrorListener(ReaderError.IssueError.PageThumbnailRenderError("Resource thumbnail not found for page $page", e))
        }
    }

    override fun getResourceLDUri(
        page: Int,
        onSuccessListener: (Uri) -> Unit,
        onErrorListener: (ReaderError) -> Unit,
    ) {
        try {
            onSuccessListener(Uri.parse("${product.productUri.path}/${findPage(page).ldPath}"))
        } catch (e: Throwable) {
            onErrorListener(ReaderError.IssueError.PageImageRenderError("Resource LD not found for page $page", e))
        }
    }

    /**
     * Returns the resource path and page index joined by "#", for example "issue.pdf#3". There is
     * no try block, so an unknown page throws PageRenderError to the caller.
     */
    override fun getResourcePDFFileName(pageNumber: Int): String {
        val resource = findPage(pageNumber).resource
        val resourcePath = resource?.path
        val index = resource?.index
        return "$resourcePath#$index"
    }

    override fun getBoxes(
        page: Int,
        onSuccessListener: (List<Box>, Int) -> Unit,
        onErrorListener: (ReaderError) -> Unit,
    ) {
        try {
            // boxData is keyed by page number; a page with no entry gets an empty list, and the
            // page number is passed back with the result.
            val boxData = materialParser.boxData[page]
            onSuccessListener(boxData?.let {
                BoxLoader(product, it) { box, data -> migrateBox(box as Box, data) }.boxes as List<Box>
            } ?: emptyList(), page)
        } catch (e: Throwable) {
            onErrorListener(ReaderError.IssueError.PageEnrichmentRenderError("Boxes not found for page $page", e))
        }
    }

    /**
     * Turns a generic box into its typed subclass using the raw data for its type. It returns null
     * to drop a box, as for hidden articles, and returns the original box when an article cannot
     * be matched or the type has no conversion.
     */
    fun migrateBox(box: Box, data: Any?): Box? {
        when (box.type) {
            BoxType.ARTICLE -> {
                // Matches the first summary article whose mid appears anywhere inside the data
                // string, not an exact match as in getEvdarixArticle.
                val evdarixArticle = summary?.articles?.find { (data as String).contains(it.mid) }
                if (evdarixArticle != null && evdarixArticle.hidden) {
                    return null
                }
                val articles = evdarixArticle?.let { listOf(it).toArticles(readerSettings) }
                if (!articles.isNullOrEmpty()) {
                    return ArticleBox(box.x, box.y, box.width, box.height, box.type, articles.first())
                }
            }
            BoxType.INTERNAL_LINK -> {
                // The data must be a page number; non-numeric text throws NumberFormatException.
                return InternalLinkBox(box.x, box.y, box.width, box.height, box.type, (data as String).toInt())
            }
            BoxType.MAIL_LINK -> {
                // Strips the scheme in any letter case, so "MAILTO:" is removed as well as
                // "mailto:".
                val mailto = Regex("(?i)mailto:").replaceFirst(data as String, "")
                val parts = mailto.split("&").toTypedArray()
                val to: Array<String>?
                var cc: Array<String>? = null
                var bcc: Array<String>? = null
                var subject: String? = null
                var body: String? = null
                // Parameters exist when there is an "&" or the first part holds a "?". For example
                // "a,b?subject=Hi%20there&cc=c" gives to [a, b], subject "Hi there" and cc [c].
                if (parts.size >= 2 || parts[0].contains("?")) {
                    val addressParts = parts[0].split("?").toTypedArray()
                    to = if (addressParts.isNotEmpty()) addressParts[0].split(",").toTypedArray() else null
                    // The text after "?" is the first parameter. Addresses in "to" are not
                    // URL-decoded; only parameter values are.
                    parts[0] = if (addressParts.size > 1) addressParts[1] else ""
                    for (index in parts.indices) {
                        // Only pairs that split into exactly two pieces are used, so values
                        // containing "=" and bare keys are skipped, and unknown keys are ignored.
                        val parameter = parts[index].split("=").toTypedArray()
                        if (parameter.size == 2) {
                            val value = URLDecoder.decode(parameter[1], "UTF-8")
                            when (parameter[0]) {
                                "subject" -> subject = value
                                "cc" -> cc = value.split(",").toTypedArray()
                                "bcc" -> bcc = value.split(",").toTypedArray()
                                "body" -> body = value
                            }
                        }
                    }
                } else {
                    // Without parameters the whole string is a comma-separated address list.
                    to = mailto.split(",").toTypedArray()
                    cc = null
                }
                return MailLinkBox(box.x, box.y, box.width, box.height, box.type, to, cc, bcc, subject, body)
            }
            BoxType.LINK -> {
                return ExternalLinkBox(box.x, box.y, box.width, box.height, box.type, data as String)
            }
            BoxType.VIDEO -> {
                // the first six characters of the box data are a prefix, the rest is a path inside the product
                return InternalVideoBox(
                    box.x, box.y, box.width, box.height, box.type,
                    Uri.parse(String.format("%s/%s", product.productUri.path, (data as String).substring(6))),
                )
            }
            BoxType.AUDIO -> {
                return AudioBox(
                    box.x, box.y, box.width, box.height, box.type,
                    Uri.parse(String.format("%s/%s", product.productUri.path, (data as String).substring(6))),
                )
            }
            BoxType.HTML -> {
                // HTML box data is a pair: the first element is a path with the same six-character
                // prefix, and the second is the HTML content.
                val pair = data as yg.RectHighlight<*, *>
                val contentUrl = String.format("%s/%s", product.productUri.path, (pair.first as String).substring(6))
                val htmlContent = pair.second as String
                return HTMLBox(box.x, box.y, box.width, box.height, box.type, contentUrl, htmlContent)
            }
            BoxType.SLIDESHOW -> {
                val contentUrl = Uri.parse(String.format("file://%s/%s", product.productUri.path, (data as String).substring(6)))
                val slideshow = androidx.fragment.app.g_2(contentUrl.toFile())
                return SlideShowBox(
                    box.x, box.y, box.width, box.height, box.type,
                    slideshow.v as List<Nothing>, slideshow.w as String, slideshow.x as String,
                )
            }
            else -> {}
        }
        return box
    }

    fun getEvdarixArticle(mid: String): MilibrisArticle? {
        // Exact mid match; returns null when there is no summary.
        return summary?.articles?.find { article -> article.mid  == mid }
    }

    fun getEvdarixArticle(article: IArticle): MilibrisArticle? {
        // Matches on the issue title and the exact first and last page; an article missing either
        // page number never matches.
        return summary?.articles?.find { evdarixArticle ->
            evdarixArticle.title == article.issue?.title
                    && article.firstPage?.let { firstPage ->
                article.lastPage?.let { lastPage ->
                    evdarixArticle.firstPage == firstPage && evdarixArticle.lastPage == lastPage
                } ?: false
            } ?: false
        }
    }

    /**
     * Looks pages up by their pageNumber field, not by list position, and throws PageRenderError
     * when none matches.
     */
    fun findPage(pageNumber: Int): PageData {
        return materialParser.pages.find { page -> page.pageNumber == pageNumber }
            ?: throw ReaderError.IssueError.PageRenderError("Page $pageNumber not found")
    }
}
