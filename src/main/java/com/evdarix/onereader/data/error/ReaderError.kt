/*
 * Defines the closed set of exceptions the reader raises, each pairing a developer message and
 * optional cause with Android resource ids for the text and image shown to the user. There are two
 * branches. Product errors always carry a message string, a drawable and a title. Issue errors
 * carry at most a message string and never set a drawable. Most leaf classes fix their own
 * resource ids, so callers pass only a message and cause, while the two Client variants take the
 * ids from the caller; being sealed, the hierarchy lets a `when` over it be exhaustive without an
 * else branch.
 */
package com.evdarix.onereader.data.error

import com.tornetec.android.afpress.R

/**
 * Both resource fields are nullable here so the issue branch can leave them out; drawableRes falls
 * back to null when a subclass passes nothing.
 */
sealed class ReaderError(
    message: String?,
    cause: Throwable? = null,
    open val messageStringRes: Int?,
    open val drawableRes: Int? = null
) : Exception(message, cause) {

    /**
     * Overrides narrow the message and drawable ids to non-null, so code holding a ProductError
     * can use them without null checks; the title falls back to the shared product error title
     * unless a subclass overrides it.
     */
    sealed class ProductError(
        message: String?,
        cause: Throwable? = null,
        override val messageStringRes: Int,
        override val drawableRes: Int,
        open val titleStringRes: Int = R.string.or_reader_error_product_error_title
    ) : ReaderError(message, cause, messageStringRes, drawableRes) {

        /**
         * Uses fixed string and drawable ids, so instances differ only in message and cause.
         */
        class ProductCorruptedError(
            message: String,
            cause: Throwable? = null
        ) : ProductError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_product_corrupted_error,
            drawableRes = R.drawable.or_reader_error_product_corrupted_error
        )

        /**
         * Caller supplies the title, message and drawable ids; unlike the parent, the title has no
         * default here.
         */
        class ClientProductError(
            message: String,
            cause: Throwable? = null,
            override val titleStringRes: Int,
            messageStringRes: Int,
            drawableRes: Int
        ) : ProductError(
            message = message,
            cause = cause,
            messageStringRes = messageStringRes,
            drawableRes = drawableRes,
            titleStringRes = titleStringRes
        )
    }

    /**
     * Passes no drawable id to the base, so drawableRes stays null for every issue error.
     */
    sealed class IssueError(
        message: String?,
        cause: Throwable? = null,
        messageStringRes: Int?
    ) : ReaderError(message, cause, messageStringRes) {

        /**
         * Each leaf from here on fixes its own message string id and adds nothing else, so they
         * differ only in which id the UI receives.
         */
        class PageRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_page_render_error
        )

        class PageThumbnailRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_page_thumbnail_render_error
        )

        class PageImageRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_page_image_render_error
        )

        class PagePDFRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_page_pdf_render_error
        )

        class PageEnrichmentRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_page_enrichment_render_error
        )

        class ArticlesError(
            message: String,
            cause: Throwable? = null,
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_articles_loading_error
        )

        class ArticleImageRenderError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_article_image_render_error
        )

        class ArticleBookmarkError(
            message: String,
            cause: Throwable? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = R.string.or_reader_error_article_bookmark_error
        )

        /**
         * messageStringRes defaults to null, so whoever shows issue errors must handle a missing
         * message id.
         */
        class ClientIssueError(
            message: String,
            cause: Throwable? = null,
            messageStringRes: Int? = null
        ) : IssueError(
            message = message,
            cause = cause,
            messageStringRes = messageStringRes
        )
    }
}
