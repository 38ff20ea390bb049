/*
 * Observes values for an ArticlesFragment, and `kind` decides what type each value must be. Kind 0
 * takes view events: a product event refreshes the summary toggle and can swap search for the
 * result counter, while an error event goes to the loading state. Kind 1 takes a page number and
 * requests that page's thumbnail. It shows the thumbnail on the second fish-eye card and animates
 * the cards in the direction of travel. PageBitmapUpdate runs when the main card finishes moving.
 * Any other kind forwards a DisplayMode to the counter.
 */
package app.reader.article

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import app.callbacks.ThumbnailCallback
import app.reader3.ProductArticlesViewModel as ArticlesViewModel
import app.reader3.ErrorEvent
import app.reader3.ProductEvent
import app.reader3.ViewEvent
import app.assets.ReaderResourceLoader as PdfThumbnailProvider
import app.assets.UiThreadListener as ThumbnailRequest
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import com.evdarix.onereader.utils.translateFromCurrentPositionToLeftWithAlpha
import com.evdarix.onereader.utils.translateFromCurrentPositionToRightWithAlpha
import com.evdarix.onereader.utils.translateFromLeftToCurrentPositionWithAlpha
import com.evdarix.onereader.utils.translateFromRightToCurrentPositionWithAlpha
import kotlin.jvm.internal.Ref

class ReaderStateObserver(private val fragment: ArticlesFragment, private val kind: Int): Observer<Any?>{

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value matches neither branch, so nothing happens.
                val t = value as ViewEvent?
                if (t is ProductEvent) {
                    // The enabled flag is true only when the session, its settings and the summary
                    // setting are all present and true.
                    SummaryConfigManager.setSummaryEnabled(
                        fragment.binding!!.toolbar,
                        fragment.readerSession?.readerSettings?.isSummaryEnabled == true,
                        true
                    )
                    // A hard cast: a null view model or one of another type throws here.
                    val viewModel = fragment.viewModel as ArticlesViewModel
                    val article = viewModel.currentArticle
                    // Search and summary are hidden in favor of the counter only when both
                    // `articles2` and a current article exist.
                    if (viewModel.articles2 != null && article != null) {
                        fragment.binding!!.toolbar.summaryButton.hide()
                        fragment.binding!!.toolbar.searchButton.hide()
                        fragment.binding!!.toolbar.searchResultCounter.show()
                    }
                } else if (t is ErrorEvent) {
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        // Skipped entirely when the fragment has no view model.
                        viewModel.loadingState.i(t.error)
                    }
                }
            }
            1 -> {
                val pageNumber = value as Int
                // The old position is read before it is overwritten, because the comparison below
                // needs it to choose the animation direction.
                val previousPage = fragment.position
                fragment.position = pageNumber
                val page = pageNumber
                // Shared with the thumbnail callback, which fills in the rendered page bitmap
                val bitmapRef = Ref.ObjectRef<Bitmap?>()
                // This flag starts false. ThumbnailCallback and PageBitmapUpdate share it, and it
                // is set true only in the same-page branch below.
                val waitingForBitmap = Ref.BooleanRef()
                val request = ThumbnailRequest(ThumbnailCallback(bitmapRef, fragment, waitingForBitmap, 18))
                val thumbnailProvider = fragment.assetsRepository
                // Without an assets repository no thumbnail is requested, so `bitmapRef` stays
                // null.
                if (thumbnailProvider != null) {
                    (thumbnailProvider as PdfThumbnailProvider).loadThumbnail(fragment.requireContext(), page, null, request)
                }
                fragment.readerListener = request
                // `bitmapRef` holds a bitmap here only if the callback already filled it during
                // loadThumbnail; otherwise the image is set to null.
                fragment.binding!!.secondFishEye.setImageBitmap(bitmapRef.element)
                fragment.binding!!.secondPdfPageIndicator.text =
                    fragment.requireContext().resources.getString(R.string.or_pdf_page_indicator, page)
                // Built once and invoked only from the end of the main card's outgoing animation.
                val onTransitionEnd = PageBitmapUpdate(fragment, bitmapRef, page, waitingForBitmap)
                // Moving from page 5 to 3, the second card slides in from the left and the main
                // card exits to the right; moving from 3 to 5 does the reverse.
                if (page < previousPage) {
                    fragment.binding!!.secondFishEyeCardView.translateFromLeftToCurrentPositionWithAlpha()
                    fragment.binding!!.mainFishEyeCardView.translateFromCurrentPositionToRightWithAlpha { onTransitionEnd.invoke() }
                } else if (page > previousPage) {
                    fragment.binding!!.secondFishEyeCardView.translateFromRightToCurrentPositionWithAlpha()
                    fragment.binding!!.mainFishEyeCardView.translateFromCurrentPositionToLeftWithAlpha { onTransitionEnd.invoke() }
                } else {
                    // On the same page nothing animates, so the main card is updated directly. If
                    // the bitmap has not arrived yet, the flag is set so it can be filled in
                    // later.
                    fragment.binding!!.mainPdfPageIndicator.text =
                        fragment.requireContext().resources.getString(R.string.or_pdf_page_indicator, page)
                    if (bitmapRef.element != null) {
                        fragment.binding!!.mainFishEye.setImageBitmap(bitmapRef.element)
                    } else {
                        waitingForBitmap.element = true
                    }
                }
                // Runs for every page change, including the same page, and is skipped when there
                // is no parent summary fragment.
                fragment.parentSummaryFragment?.scrollToPage(pageNumber, true)
            }
            else -> {
                // Any kind other than 0 or 1 must deliver a non-null DisplayMode, or this cast
                // throws.
                val displayMode = value as DisplayMode
                fragment.binding!!.toolbar.searchResultCounter.setDisplayMode(displayMode)
            }
        }
    }
}
