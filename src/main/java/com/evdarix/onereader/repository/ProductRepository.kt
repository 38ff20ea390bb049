package com.evdarix.onereader.repository

import app.function.BinaryAction
import app.function.UnaryAction
import com.evdarix.onereader.data.article.IArticle

interface ProductRepository {

    fun getBoxes(displayedPage: Int, onSuccess: BinaryAction, onFailure: UnaryAction)

    fun getResourcePDF(indexPage: Int, onSuccess: BinaryAction, onFailure: UnaryAction)

    /**
     * By default, each page is its own PDF.
     */
    fun getMode(): ReleaseMode = ReleaseMode.ONE_PDF_PER_PAGE

    fun getProduct(onSuccess: UnaryAction, onFailure: UnaryAction)

    fun getArticle(mid: String): IArticle?

    fun getAllArticles(onSuccess: UnaryAction, onFailure: UnaryAction)

    fun getIssueID(): String? = null

    fun isSinglePDF(): Boolean = false

    fun getResourceLDUri(indexPage: Int, onSuccess: UnaryAction, onFailure: UnaryAction)

    fun getResourceThumbnailUri(indexPage: Int, onSuccess: UnaryAction, onFailure: UnaryAction)

    /**
     * With issue ID "abc" and page 3, this gives "abc_3.pdf#". With no issue ID, it gives
     * "file.pdf#3".
     */
    fun getResourcePDFFileName(pageNumber: Int): String =
        getIssueID()?.let { it + "_" + pageNumber + ".pdf#" } ?: "file.pdf#$pageNumber"

    enum class ReleaseMode {
        SINGLE_PDF, ONE_PDF_PER_PAGE, MULTI_PDF_MULTI_PAGE
    }
}
