/*
 * Routes LiveData updates to a ReaderFragment, and the constructor's type number picks which
 * branch of onChanged casts and handles the value: print state, product state, page reads, reader
 * errors, article lists, the current page, or an article count. Each branch runs inside
 * fragment.run, so it reads and writes the fragment's binding, adapters, layout managers, bottom
 * sheet and flags directly. The product branch registers the article and current-page observers
 * (types 4 and 5) against viewLifecycleOwner, and only when the product has articles, so those
 * updates follow a ProductLoaded. Several branches dereference binding with !!, so they expect to
 * run while the view exists.
 */
package app.reader

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import com.tornetec.android.afpress.R
import com.bumptech.glide.Glide
import com.bumptech.glide.z
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.SharedPrefKeys
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.PageDirection
import com.evdarix.onereader.utils.animateAlpha
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.runOnBGThread
import com.evdarix.onereader.utils.setProgressWithAnimation
import com.evdarix.onereader.utils.show
import imageload.ToolbarImageListener
import androidx.lifecycle.distinctUntilChanged
import app.pdf.AdapterPageModel as PageItem
import app.ui.BitmapPrintAdapter
import app.layout.CenterSmoothScroller as PageSmoothScroller
import types.DispatchTask
import app.tutorial.ReaderTutorialsFragment as TutorialFragment
import ui.ToolbarViews
import util.getPreferences
import util.isLargeScreen
import reader.ReaderFragment
import sheet.C
import sheet.D
import sheet.I
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.Y0
import androidx.recyclerview.widget.b0
import androidx.recyclerview.widget.d0
import androidx.recyclerview.widget.z
import app.reader4.ArticlesLoaded
import viewmodel.ArticlesLoading
import viewmodel.ArticlesState
import viewmodel.PrintReady
import viewmodel.PrintState
import viewmodel.PrintStatus
import app.reader4.LoadFailed as ProductFailed
import app.reader4.ProductLoaded
import viewmodel.ProductState
import java.util.Timer
import java.util.TimerTask

class ReaderObserver(
  private val fragment: ReaderFragment,
  // Selects which of the fragment's observed values this instance handles
  private val type: Int,
) : Observer<Any?> {
  /**
   * Each branch casts o to its own type, and a value of another type throws ClassCastException.
   * Nullable casts let null fall through to a branch's empty case, but branch 5 casts to a
   * non-null Int.
   */
  override fun onChanged(o: Any?) {
    fragment.run {
      when (type) {
        0 -> {
          // PrintReady opens the system print dialog. IDLE and LOADING only set printInProgress
          // and refresh the print button.
          val k = o as PrintState?
          when (k) {
            is PrintReady -> {
              val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager?
              val adapter = BitmapPrintAdapter(
                requireContext(),
                k.bitmap,
                if (k.isLandscape) 1 else 2,
              )
              printManager!!.print(
                "My Bitmap",
                adapter,
                PrintAttributes.Builder().build(),
              )
              // Cleared as soon as the job is handed to PrintManager, not when printing finishes.
              printInProgress = false
              updatePrintButton()
            }
            PrintStatus.IDLE, PrintStatus.LOADING -> {
              // LOADING sets the flag and IDLE clears it.
              printInProgress = k == PrintStatus.LOADING
              updatePrintButton()
            }
            else -> {}
          }
        }
        1 -> {
          val h = o as ProductState?
          when (h) {
            is ProductLoaded -> {
              val productResult = h.product
              val viewModel = viewModel
              val readerSettings = viewModel?.readerSession?.readerSettings
              binding!!.fallbackView.hide()
              // hasArticles picks between two layouts. With articles, the mini summary is shown
              // and the article and current-page observers are attached. Without articles, the
              // article hints are hidden and the PDF-only notice may be shown.
              val forceHideFLatPlans = productResult.hasArticles
              ToolbarViews.updateButtons(
                binding!!.orToolbar,
                getReaderSession()?.readerSettings?.isSummaryEnabled == true,
                forceHideFLatPlans,
              )
              if (forceHideFLatPlans) {
                binding!!.zalnoLix.miniSummaryRecycler.show()
                binding!!.zalnoLix.noArticlesGroupIds.hide()
                // Both observers are tied to viewLifecycleOwner, so they stop receiving updates
                // when the fragment's view is destroyed.
                viewModel?.articlesLiveData?.observe(viewLifecycleOwner, ReaderObserver(this, 4))
                // distinctUntilChanged means a repeated page number does not start another smooth
                // scroll.
                viewModel?.currentPageLiveData?.distinctUntilChanged()
                  ?.observe(viewLifecycleOwner, ReaderObserver(this, 5))
                updatePrintButton()
              } else {
                sheet.C(true)
                sheet.I = false
                // The flag lives on the view model, so the PDF-only notice shows on the first such
                // load and stays hidden on later ones.
                if (viewModel?.isPdfOnlyMessageShown == false) {
                  binding!!.availableOnlyPdf.show()
                  viewModel?.isPdfOnlyMessageShown = true
                } else {
                  binding!!.availableOnlyPdf.hide()
                }
                binding!!.availableArticlesArrow.hide()
                binding!!.availableArticles.hide()
                binding!!.zalnoLix.zalnoLixLine.hide()
              }

              // Toolbar branding runs only when reader settings exist. A logo resource from the
              // settings wins over the product's logo URL, which Glide loads, and with neither the
              // logo view is hidden.
              readerSettings?.let {
                binding!!.orToolbar.run {
                  val colorMode = viewModel!!.displayMode
                  title.text = productResult.title
                  subtitle.text = productResult.subtitle ?: ""
                  when (colorMode) {
                    DisplayMode.AUTO, DisplayMode.LIGHT, DisplayMode.DARK -> {
                      it.logo?.let { logo ->
                        logoImage
                          .setImageResource(
                            logo
                          )
                        logoImage.show()
                        title.hide()
                      }
                        ?: productResult.logoImage?.takeIf { it.isNotEmpty() }?.let { i ->
                          Glide.with(root.context)
                            .load(i)
                            .z(
                              ToolbarImageListener(
                                this,
                                1,
                              )
                            )
                            .into(
                              logoImage
                            )
                        } ?: logoImage.hide()
                    }
                  }
                }
              }
              binding!!.orToolbar.readingProgress.show()
              // Right-to-left products rotate the progress bar 180 degrees so that it fills from
              // the other side. Its max is the page count, so progress is counted in pages.
              val displayRightToLeft = productResult.direction == PageDirection.RIGHT_TO_LEFT
              binding!!.orToolbar.readingProgress.rotation = if (displayRightToLeft) 180f else 0f
              binding!!.orToolbar.readingProgress.max = productResult.pages.size
              layoutManager.Y0(productResult.direction == PageDirection.RIGHT_TO_LEFT)
              zalnoLixLayoutManager.Y0(
                productResult.direction == PageDirection.RIGHT_TO_LEFT,
              )
              binding!!.recyclerView.layoutManager = layoutManager
              layoutManager.isItemPrefetchEnabled = false
              layoutManager.z = true
              pagesAdapter?.run {
                doublePages = viewModel?.doublePage == true
                direction = productResult.direction
                // Long-press zoom needs both a product with articles and settings that enable long
                // press on articles. Without a view model it stays off.
                zoomEnabled = viewModel?.let {
                  it.product.hasArticles &&
                    it.readerSession.readerSettings.shouldEnableLongPressOnArticles
                } ?: false
                // Each page is wrapped with the current doublePage flag, which is false when there
                // is no view model.
                submitList(
                  productResult.pages
                    .map { page ->
                      PageItem(
                        page,
                        viewModel?.doublePage == true,
                      )
                    },
                )
              }
              // The search view fades from opaque to transparent over 300 ms, and fillAfter keeps
              // it at zero alpha once the animation ends.
              binding!!.searchView.animation =
                AlphaAnimation(1f, 0f)
                  .apply {
                    duration = 300L
                    fillAfter = true
                    start()
                  }
              // The mini page strip and the progress bar both start at the saved pageNumber, or at
              // 0 without a view model.
              zalnoLixAdapter?.setCurrentPage(viewModel?.pageNumber ?: 0)
              binding!!.orToolbar.readingProgress
                .setProgressWithAnimation(viewModel?.pageNumber ?: 0)
              zalnoLixAdapter?.pageDirection = productResult.direction
              zalnoLixAdapter?.submitList(productResult.pages)
              (binding!!.zalnoLix.d as RecyclerView).b0(zalnoLixAdapter?.getPositionForPage(null) ?: 0)
              // The callback is removed before the sheet is reconfigured and added back
              // afterwards, so the reconfiguration is not reported to it.
              sheet.removeBottomSheetCallback(
                bottomSheetCallback,
              )
              sheet.C(false)
              sheet.D(
                if (!requireContext().isLargeScreen() && viewModel?.collapseZalnoLix == true
                ) {
                  // Phones with collapseZalnoLix set use 0.00001 instead of 0.5. Tablets always
                  // use 0.5.
                  0.00001f
                } else {
                  0.5f
                },
              )
              sheet.addBottomSheetCallback(
                bottomSheetCallback,
              )
              // The page list then jumps to the saved pageIndex, or to 0 without a view model.
              binding!!.recyclerView.b0(
                viewModel?.pageIndex ?: 0,
              )
              // The tutorial opens only when all of these hold: the settings enable it, the reader
              // listener agrees, no tutorial transaction is pending, and the TUTORIAL_DISPLAYED
              // preference is still false.
              if (getReaderSession()?.readerSettings?.showReaderTutorials == true &&
                getReaderSession()?.readerListener?.canOpenTutorials() == true &&
                !hasPendingState &&
                !requireContext().getPreferences()
                  .getBoolean(SharedPrefKeys.TUTORIAL_DISPLAYED.key, false)
              ) {
                // The flag is set before the commit, so a repeat load while it is still set cannot
                // stack another tutorial. commitAllowingStateLoss lets the add go through even
                // after the fragment's state has been saved.
                hasPendingState = true
                parentFragmentManager
                  .beginTransaction()
                  .add(R.id.oneReaderContainer, TutorialFragment(), TutorialFragment::class.java.name)
                  .addToBackStack(TutorialFragment::class.java.name)
                  .commitAllowingStateLoss()
              }
            }
            is ProductFailed -> showError(h.error, ErrorObserver(this, 4))
            else -> {}
          }
        }
        3 -> {
          // A short toast appears only when a context, an error, a message resource and a
          // non-blank string all exist. Any missing piece ends the chain with no message.
          val e = o as ReaderError?
          context?.applicationContext
            ?.takeUnless { e == null }
            ?.let { c ->
              e!!.messageStringRes?.let { messagePlaceholder ->
                c
                  .getString(messagePlaceholder)
                  .takeUnless { it.isNullOrBlank() }
              }?.let { m ->
                Toast.makeText(c, m, Toast.LENGTH_SHORT).show()
              }
            }
        }
        2 -> {
          // integer is the page passed to the mini strip. pageNumber is re-read from
          // pageReadLiveData to decide whether the article hints appear.
          val integer = o as Int?
          isPaused = false
          // A missing view model or value falls back to 0, and at 0 neither hint is shown.
          var pageNumber: Int? = viewModel?.pageReadLiveData?.value as Int?
          if (viewModel == null || viewModel?.pageReadLiveData?.value == null) {
            pageNumber = 0
          }
          // This branch only ever shows the hints. They are hidden in the product, article and
          // count branches.
          binding?.availableArticles?.takeIf { (pageNumber ?: 0) > 0 }
            ?.show()
          binding?.availableArticlesArrow?.takeIf { (pageNumber ?: 0) > 0 }
            ?.show()
          // A new Timer runs TickTask once, 100 ms later, on the timer's own thread, and is then
          // cancelled so its thread ends.
          val tickTimer = Timer()
          // pageIndex is captured now, so the task works with the index as of this update even if
          // it changes during the 100 ms delay.
          val tickTask = TickTask(this, viewModel?.pageIndex ?: 0)
          tickTimer
            .schedule(
              object : TimerTask() {
                override fun run() {
                  try {
                    tickTask.run()
                  } finally {
                    tickTimer.cancel()
                  }
                }
              },
              100L,
            )
          binding!!.orToolbar.readingProgress
            .setProgressWithAnimation(viewModel?.pageNumber ?: 0)
          val page =
            zalnoLixAdapter
              ?.getPositionForPage(integer)
          // The rest runs only when the new page maps to a different strip position than the
          // current one. For example, if both map to position 3, nothing here runs.
          if (page != zalnoLixAdapter?.getPositionForPage(null)) {
            binding!!.availableOnlyPdf.animateAlpha(0f)
            // The runnable is removed before it is posted again, so only one stays pending, and
            // rapid page changes push back its hideDelay deadline instead of stacking calls.
            orientationHandler.removeCallbacks(
              orientationRunnable,
            )
            orientationRunnableDone = false
            orientationHandler.postDelayed(
              orientationRunnable,
              hideDelay,
            )
            // setCurrentPage comes first, so getPositionForPage(null) below reports the new
            // position that the strip scrolls to.
            zalnoLixAdapter?.setCurrentPage(integer!!)
            (binding!!.zalnoLix.d as RecyclerView).d0(
              zalnoLixAdapter?.getPositionForPage(null) ?: 0,
            )
          }
        }
        4 -> { // articlesLiveData
          val e = o as ArticlesState?
          if (e is ArticlesLoading) {
            // While loading, 30 null placeholders fill the mini summary and layout is suppressed,
            // so the list holds still until real articles arrive.
            val miniSummaryAdapter = this.miniSummaryAdapter
            miniSummaryAdapter?.submitList(
              30
                .let {
                  arrayOfNulls<IArticle>(
                    it,
                  ).asList()
                },
            )
            binding!!.zalnoLix.miniSummaryRecycler.suppressLayout(true)
          } else if (e is ArticlesLoaded) {
            binding!!.zalnoLix.miniSummaryRecycler.suppressLayout(false)
            // An empty result switches to the same no-articles layout as a product without
            // articles. It also hides the PDF-only notice and rebuilds the toolbar buttons with
            // false as the last argument.
            if (e.articles.isEmpty()) {
              sheet.C(true)
              sheet.I = false
              binding!!.availableOnlyPdf.hide()
              binding!!.availableArticlesArrow.hide()
              binding!!.availableArticles.hide()
              binding!!.zalnoLix.zalnoLixLine.hide()
              ToolbarViews.updateButtons(
                binding!!.orToolbar,
                getReaderSession()?.readerSettings?.let {
                  it.isSummaryEnabled
                } ?: false,
                false,
              )
            } else {
              val miniSummaryAdapter = this.miniSummaryAdapter
              // Advertisements are filtered out before the list is submitted, and the print button
              // is refreshed once articles are in.
              miniSummaryAdapter?.submitList(
                (e.articles as List<IArticle>)
                  .filterNot {
                    it.isAdvertisement
                  },
                ArticlesCallback(
                  this,
                  2,
                ),
              )
              updatePrintButton()
            }
          }
        }
        5 -> { // currentPageLiveData
          // The non-null cast means a null page number throws here.
          val integer = o as Int
          // The scroller targets the page position and is wrapped in DispatchTask with 5 for
          // runOnBGThread. Without a context, nothing is scheduled.
          context
            ?.let { c ->
              PageSmoothScroller(
                c,
                1,
              ).also {
                it.targetPosition = integer
              }
            }
            ?.let { scroller ->
              runOnBGThread(
                DispatchTask(5, this, scroller),
              )
            }
        }
        else -> {
          // integer is an article count. 1 uses the singular string, anything above 1 uses the
          // plural, and 0 hides both hint views.
          val integer = o as Int?
          if (integer != 0) {
            binding!!.availableArticles.text = requireContext().getString(
              if (integer!! > 1) R.string.or_articles_plural else R.string.or_article_singular,
              integer,
            )
            binding!!.availableArticles.show()
            binding!!.availableArticlesArrow.show()
            // The label fades in only for sheet states 2, 4 or 5. The arrow fades in for state 5,
            // or when the strip's constraint layout is not VISIBLE (0).
            if (sheet.state == 2 || sheet.state == 5 || sheet.state == 4) {
              binding!!.availableArticles.animateAlpha(1f)
            }
            if (sheet.state == 5 || binding!!.zalnoLix.zalnoLixConstraint.visibility != 0) {
              binding!!.availableArticlesArrow.animateAlpha(1f)
            }
          } else {
            binding!!.availableArticles.hide()
            binding!!.availableArticlesArrow.hide()
          }
        }
      }
    }
  }
}
