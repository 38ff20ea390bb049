/*
 * Callback interface through which the reader reports user actions and reading progress, such as
 * article opens, page reads, bookmarks, sharing and closing. Each method has a default body, so an
 * implementer overrides only the events it needs. The two query methods default to true, which
 * allows article opening and tutorials.
 */
package com.evdarix.onereader.data.session

import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel
import com.evdarix.onereader.repository.BaseListener

interface ReaderListener {

    fun externalLinkClicked(link: String) {
        // do nothing
    }

    fun onArticlesOpened(article: IArticle) {
        // do nothing
    }

    fun onArticleChange(article: IArticle) {
        // do nothing
    }

    fun onEnrichmentClicked(box: Box) {
        // do nothing
    }

    fun onSummaryOpened(displayPortrait: Boolean) {
        // do nothing
    }

    /**
     * ReaderSession.close also calls this before it releases its caches.
     */
    fun onCloseButtonClickListener() {
        // do nothing
    }

    /**
     * isSummaryPage defaults to false, so callers can report a plain page without passing it.
     */
    fun onIssuePageRead(page: Int, isSummaryPage: Boolean = false) {
        // do nothing
    }

    fun onIssuePageReadAfter(lastPage: Int, isSummaryPageOpened: Boolean = false) {
        // do nothing
    }

    fun onTextToPlayStateChanged(article: IArticle, state: TextToPlayState) {
        // do nothing
    }

    fun articleReaderSettingUpdated(displayMode: DisplayMode, fontSize: Int, screenOrientation: Int) {
        // do nothing
    }

    fun shouldOpenArticle(oneReaderActivity: OneReaderActivity, article: IArticle): Boolean {
        // do nothing
        return true
    }

    /**
     * The default body never calls bookmarkListener, so a caller that waits on it gets no reply
     * unless this method is overridden.
     */
    fun onArticleBookMarkClicked(article: IArticle, isBookMarked: Boolean = true, bookmarkListener: BaseListener<Boolean>) {
        // do nothing
    }

    fun onShareClicked(article: IArticle) {
        // do nothing
    }

    fun onOpenIssue(articleParentIssueModel: ArticleParentIssueModel) {
        // nothing
    }

    fun onMiniSummaryOpened() {
        // do nothing
    }

    fun onTutorialOpened() {
        // do nothing
    }

    fun onIssueRead() {
        // do nothing
    }

    fun canOpenTutorials(): Boolean {
        return true
    }

}
