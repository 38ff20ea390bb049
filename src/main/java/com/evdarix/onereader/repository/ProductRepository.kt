/*
 * Defines how a product, its boxes, page PDFs, page image URIs and articles are loaded. Results
 * and ReaderError failures arrive through callbacks, except getArticle, which returns directly. By
 * default the mode is one PDF per page, there is no issue ID and the source is not a single PDF.
 */
package com.evdarix.onereader.repository

import android.net.Uri
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.data.product.Product
import java.io.InputStream

interface ProductRepository {

    fun getBoxes(displayedPage: Int, onSuccess: (List<Box>, Int) -> Unit, onFailure: (ReaderError) -> Unit)

    fun getResourcePDF(indexPage: Int, onSuccess: (InputStream, Int) -> Unit, onFailure: (ReaderError) -> Unit)

    val mode: ReleaseMode get() = ReleaseMode.ONE_PDF_PER_PAGE

    fun getProduct(onSuccess: (Product) -> Unit, onFailure: (ReaderError) -> Unit)

    fun getArticle(mid: String): IArticle?

    fun getAllArticles(onSuccess: (List<IArticle>) -> Unit, onFailure: (ReaderError) -> Unit)

    fun getIssueID(): String? = null

    fun isSinglePDF(): Boolean = false

    fun getResourceLDUri(indexPage: Int, onSuccess: (Uri) -> Unit, onFailure: (ReaderError) -> Unit)

    fun getResourceThumbnailUri(indexPage: Int, onSuccess: (Uri) -> Unit, onFailure: (ReaderError) -> Unit)

    /**
     * With issue ID "A12" and page 3 this gives "A12_3.pdf#". Without an ID it gives "file.pdf#3".
     */
    fun getResourcePDFFileName(pageNumber: Int): String =
        getIssueID()?.let { it + "_" + pageNumber + ".pdf#" } ?: "file.pdf#$pageNumber"

    enum class ReleaseMode {
        SINGLE_PDF, ONE_PDF_PER_PAGE, MULTI_PDF_MULTI_PAGE
    }
}
