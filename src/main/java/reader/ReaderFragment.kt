/*
 * Runs a page reader screen with a horizontal pages list, a toolbar, a bottom sheet holding page
 * thumbnails and article summaries, a cover image and a print button. onCreate builds
 * ReaderViewModel from the reader session and a stored display mode, and onCreateView binds the
 * inflated layout into ReaderFragmentBinding by hand. onViewCreated then calls setupViews, either
 * at once or after the shared-element transition when a cover URL is set. setupViews wires the
 * adapters, touch and click listeners and LiveData observers, and helper objects built with this
 * fragment call back into setToolbarVisible, updatePrintButton and openArticle. Showing the
 * toolbar passes STATE_HIDDEN to the sheet and hiding it passes STATE_COLLAPSED, and the print
 * button depends on that sheet value.
 */
package reader

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.n_2
import android.transition.Transition
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r0_2
import androidx.recyclerview.widget.x_2
import com.bumptech.glide.m_2
import androidx.recyclerview.widget.b0
import androidx.recyclerview.widget.d0
import androidx.recyclerview.widget.h
import com.google.android.material.floatingactionbutton.d
import app.pdf.tiles.TileAction
import app.reader.ReaderObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheet.E
import sheet.G
import sheet.J
import com.google.android.material.datepicker.i_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.SharedPrefKeys
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.onereader.feature.base.view.OrFallbackView
import com.evdarix.onereader.feature.base.view.layout.CenterLayoutManager
import com.evdarix.onereader.utils.animateAlpha
import com.evdarix.onereader.utils.animateBackgroundTintChange
import com.evdarix.onereader.utils.animateTextColorChange
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import com.evdarix.onereader.utils.translateToTop
import app.reader.article.ArticlesFragment
import app.assets.AssetsRepository
import app.lazy.ReaderFragment as BaseReaderFragment
import app.reader.MediaClickLambda
import app.reader.PageClickLambda
import app.reader.article.ArticleCallbackAdapter
import databinding.ReaderFragmentBinding
import databinding.ReaderToolbarBinding
import factory.ReaderViewModelFactory
import app.image2.ImageRequestCallback
import app.summary2.MiniSummaryAdapter
import app.zalnolix.adapter.ZalnoLixAdapter
import app.zalnolix.adapter.ZoomPageAdapter
import util.getPreferences
import util.isLargeScreen
import app.reader4.ReaderViewModel
import viewmodel.ReadyState

/**
 * Many members are public because helper objects built with this fragment and an integer kind
 * (ReaderObserver, ArticleCallbackAdapter, PageClickLambda, MediaClickLambda, TileAction, x_2)
 * receive it and act on it.
 */
class ReaderFragment : BaseReaderFragment() {

    /**
     * Assigned only in setupViews, so reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: x_2
    /**
     * Non-null only from a successful onCreateView until onDestroyView; code that can run after
     * the view is gone uses _binding?. rather than binding.
     */
    private var _binding: ReaderFragmentBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it may be read only while the view
     * exists.
     */
    val binding get() = _binding!!
    @JvmField
    var viewModel: ReaderViewModel? = null
    /**
     * Taken from the session in onCreate; while it is null, setupViews returns early and the lazy
     * adapters that use !! are never touched.
     */
    private var assetsRepository: AssetsRepository? = null
    lateinit var layoutManager: LinearLayoutManager
    private val snapHelper: r0_2 = r0_2()

    /**
     * Built on first access, which is setupViews assigning it to the pages list; it gets whatever
     * coverBitmap holds at that moment, so a later assignment to coverBitmap is not passed to it.
     */
    val pagesAdapter: ZoomPageAdapter by lazy {
        ZoomPageAdapter(assetsRepository!!, coverBitmap, MediaClickLambda(this, 0), ArticleCallbackAdapter(this, 2), ArticleCallbackAdapter(this, 3), PageClickLambda(this, 0))
    }

    /**
     * Null when there is no assets repository; viewModel.doublePage is read only once on first
     * access, so a later change does not rebuild the adapter.
     */
    val zalnoLixAdapter: ZalnoLixAdapter? by lazy { assetsRepository?.let { ZalnoLixAdapter(viewModel?.doublePage == true, it, PageClickLambda(this, 0)) } }

    /**
     * Set in setupViews; orientationRunnable and onConfigurationChanged both read it through the
     * flat plan list.
     */
    lateinit var zalnoLixLayoutManager: CenterLayoutManager
    private var autoScrollEnabled = true
    val miniSummaryLayoutManager = LinearLayoutManager(context)

    /**
     * Being lazy, its body reads onMiniSummaryItemClickListener only on first access, by which
     * time that field, declared below, has been initialised.
     */
    val miniSummaryAdapter: MiniSummaryAdapter by lazy { MiniSummaryAdapter(assetsRepository!!, true, onMiniSummaryItemClickListener) }

    /**
     * Callback kind 4, used for clicks on mini summary items.
     */
    private val onMiniSummaryItemClickListener = ArticleCallbackAdapter(this, 4)

    /**
     * Needs a live binding on first access and is then cached; BottomSheetBehavior.from throws
     * IllegalArgumentException if the view's layout params carry no BottomSheetBehavior.
     */
    val sheet: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(binding.zalnoLix.a_3 as View)
    }

    /**
     * Attached as the touch listener of the toolbar root, the mini summary list, the app bar space
     * and the sheet root, so a single tap on any of them flips the toolbar.
     */
    private val gestureDetector by lazy {
        GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returning true reports the tap as handled to whichever touch listener forwarded the
            // event.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                setToolbarVisible(!toolbarVisible)
                return true
            }
        })
    }

    val hideDelay = 1000L

    val orientationHandler = Handler(Looper.getMainLooper())
    /**
     * In landscape, scrolls the flat plan list so that the first visible item starts one item
     * width from the start edge, for example item 4 with width 300 px becomes
     * scrollToPositionWithOffset(4, 300); in any other orientation it does nothing.
     */
    val orientationRunnable = Runnable {
        val currentOrientation = activity?.resources?.configuration?.orientation
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) zalnoLixLayoutManager.scrollToPositionWithOffset(
            zalnoLixLayoutManager.findFirstVisibleItemPosition(),
            zalnoLixLayoutManager.findViewByPosition(zalnoLixLayoutManager.findFirstVisibleItemPosition())?.width!!
        ) else Unit
    }

    /**
     * Set to true by the print button click; while it is true, updatePrintButton keeps the button
     * hidden.
     */
    var printInProgress: Boolean = false
    var isPaused = true

    /**
     * Starts false, so the setToolbarVisible(!toolbarVisible) call at the end of setup shows the
     * toolbar.
     */
    @JvmField var toolbarVisible = false
    /**
     * Together with selectedArticle, records an article requested while the sheet was not hidden;
     * both are cleared once openArticle takes the opening path.
     */
    private var articlePending = false
    var hasPendingState: Boolean = false
    var orientationRunnableDone = false
    /** The page is zoomed in (ArticleCallbackAdapter kind 3): the article hints hide. */
    var isZoomedIn = false

    /** Refreshes the print button when the flat plan sheet moves (ReaderObserver attaches it). */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Each sheet state change re-evaluates the print button, because updatePrintButton
        // compares sheet.J with STATE_COLLAPSED.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updatePrintButton()
        }

        // Slide offsets are ignored, so the print button changes only on state changes.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private var selectedArticle: IArticle? = null
    /**
     * A non-empty value selects the cover and transition path in onViewCreated; null or empty goes
     * straight to setupViews.
     */
    var coverImageUrl: String? = null
    var coverBitmap: Bitmap? = null
    /**
     * Written into the cover's dimensionRatio as a string, for example 0.75f becomes "0.75", which
     * ConstraintLayout reads as width over height.
     */
    var coverAspectRatio: Float? = null

    /**
     * Any Throwable from getReaderSession is swallowed; with no session, viewModel and
     * assetsRepository stay null and the screen later skips setupViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = try {
            getReaderSession()
        } catch (e: Throwable) {
            null
        }

        if (session != null) {
            val preferences = requireContext().getPreferences()
            val readerSettings = session.readerSettings
            // A stored preference string wins; otherwise the default passed to getString is
            // DisplayMode.defaultFrom(readerSettings) as a string, and AUTO is used only when
            // getString returns null.
            val displayModeStr =
                preferences.getString(SharedPrefKeys.DISPLAY_CONFIG.key, DisplayMode.defaultFrom(readerSettings).toString())
            // DisplayMode.valueOf throws IllegalArgumentException when the stored string is not
            // exactly a constant name; for example "AUTO" yields DisplayMode.AUTO.
            val displayMode = displayModeStr?.let { DisplayMode.valueOf(it) } ?: DisplayMode.AUTO
            // ViewModelProvider returns the existing ReaderViewModel for this fragment when one
            // exists, and the factory, with its displayMode, is used only to create the first
            // instance.
            viewModel = ViewModelProvider(
                this,
                ReaderViewModelFactory(
                    session,
                    displayMode
                )
            ).get(ReaderViewModel::class.java)
            // Observed with the fragment as owner, so it works even with no view;
            // distinctUntilChanged drops an equal repeated value, and any other value finishes the
            // activity.
            viewModel?.fatalErrorLiveData?.distinctUntilChanged()?.observe(this) { activity?.finish() }
            assetsRepository = session.assetsRepository
            // Gives the view model the current configuration before any view exists;
            // onConfigurationChanged forwards later changes.
            viewModel?.onConfigurationChanged(requireContext().resources.configuration)
        }
    }

    /**
     * Inflates the layout, then checks each required child through b_2.k, building n_2 for the
     * flat plan and ReaderToolbarBinding for the toolbar; _binding is set only when every lookup
     * is non-null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.reader_fragment, container, false)
        // Binds every required child view; the first one missing is reported by its resource name
        var missingId = R.id.appBarSpace
        // Each lookup sets missingId or missingZalnoLixId first, so if the lookup fails the
        // exception names the exact view that was absent. The first missing view wins.
        run lookup@{
            val appBarSpace = com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.appBarSpace)
            if (appBarSpace != null) {
                missingId = R.id.available_articles
                val availableArticles =
                    com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.available_articles) as TextView?
                if (availableArticles != null) {
                    missingId = R.id.available_articles_arrow
                    val availableArticlesArrow =
                        com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.available_articles_arrow) as AppCompatImageView?
                    if (availableArticlesArrow != null) {
                        missingId = R.id.available_only_pdf
                        val availableOnlyPdf =
                            com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.available_only_pdf) as TextView?
                        if (availableOnlyPdf != null) {
                            missingId = R.id.coverImage
                            val coverImage =
                                com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.coverImage) as AppCompatImageView?
                            if (coverImage != null) {
                                missingId = R.id.fallback_view
                                val fallbackView =
                                    com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.fallback_view) as OrFallbackView?
                                if (fallbackView != null) {
                                    missingId = R.id.flat_plan
                                    val zalnoLixView = com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.flat_plan)
                                    if (zalnoLixView != null) {
                                        val zalnoLixConstraint = zalnoLixView as ConstraintLayout
                                        var missingZalnoLixId = R.id.flat_plan_line
                                        val zalnoLixLine =
                                            com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.flat_plan_line) as ImageView?
                                        if (zalnoLixLine != null) {
                                            missingZalnoLixId = R.id.flat_plan_recycler
                                            val zalnoLixRecycler =
                                                com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.flat_plan_recycler) as RecyclerView?
                                            if (zalnoLixRecycler != null) {
                                                missingZalnoLixId = R.id.mini_summary_recycler
                                                val miniSummaryRecycler =
                                                    com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.mini_summary_recycler) as RecyclerView?
                                                if (miniSummaryRecycler != null) {
                                                    missingZalnoLixId = R.id.no_articles_group_ids
                                                    val noArticlesGroup =
                                                        com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.no_articles_group_ids) as Group?
                                                    if (noArticlesGroup != null) {
                                                        missingZalnoLixId = R.id.no_articles_image
                                                        val noArticlesImage =
                                                            com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.no_articles_image) as ImageView?
                                                        if (noArticlesImage != null) {
                                                            missingZalnoLixId = R.id.no_articles_text
                                                            val noArticlesText =
                                                                com.facebook.imagepipeline.nativecode.b_2.k(zalnoLixView, R.id.no_articles_text) as TextView?
                                                            if (noArticlesText != null) {
                                                                // The flat plan root is passed in both of the first
                                                                // two positions.
                                                                val zalnoLix = n_2(
                                                                    zalnoLixConstraint,
                                                                    zalnoLixConstraint,
                                                                    zalnoLixLine,
                                                                    zalnoLixRecycler,
                                                                    miniSummaryRecycler,
                                                                    noArticlesGroup,
                                                                    noArticlesImage,
                                                                    noArticlesText
                                                                )
                                                                missingId = R.id.main_constraint
                                                                val mainConstraint =
                                                                    com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.main_constraint) as ConstraintLayout?
                                                                if (mainConstraint != null) {
                                                                    missingId = R.id.or_toolbar
                                                                    val orToolbarView =
                                                                        com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.or_toolbar)
                                                                    if (orToolbarView != null) {
                                                                        // The toolbar is bound through
                                                                        // ReaderToolbarBinding.bind rather than through the
                                                                        // lookup chain.
                                                                        val orToolbar = ReaderToolbarBinding.bind(orToolbarView)
                                                                        missingId = R.id.pages_recycler_view
                                                                        val pagesRecyclerView =
                                                                            com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.pages_recycler_view) as RecyclerView?
                                                                        if (pagesRecyclerView != null) {
                                                                            missingId = R.id.print_button
                                                                            val printButton =
                                                                                com.facebook.imagepipeline.nativecode.b_2.k(rootView, R.id.print_button) as FloatingActionButton?
                                                                            if (printButton != null) {
                                                                                // The cast throws ClassCastException if the layout
                                                                                // root is not a CoordinatorLayout.
                                                                                _binding = ReaderFragmentBinding(
                                                                                    rootView as CoordinatorLayout,
                                                                                    appBarSpace,
                                                                                    availableArticles,
                                                                                    availableArticlesArrow,
                                                                                    availableOnlyPdf,
                                                                                    coverImage,
                                                                                    fallbackView,
                                                                                    zalnoLix,
                                                                                    mainConstraint,
                                                                                    orToolbar,
                                                                                    pagesRecyclerView,
                                                                                    printButton
                                                                                )
                                                                                return binding.root
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when a root-level view after the flat plan
                                                                // is missing (main constraint, toolbar, pages list
                                                                // or print button); missingId already names it, so
                                                                // the rootView lookup below reports it.
                                                                return@lookup
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when a child of the flat plan is missing,
                                        // so its name is resolved from zalnoLixView.
                                        val resourceName = zalnoLixView.resources.getResourceName(missingZalnoLixId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the print button missing, missingId is R.id.print_button and the
        // message ends in the full resource name in package:id/print_button form.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Scroll listeners are removed before the binding is dropped; after this, only
     * _binding-guarded code is safe to run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.pagesRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!coverImageUrl.isNullOrEmpty()) {
            binding.coverImage.apply {
                // Layout params are changed on a copy and then assigned back, so the view requests
                // a new layout with the new ratio.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = coverAspectRatio.toString()
                layoutParams = params
                // Shared-element transitions match views by transitionName, so this must equal the
                // name used by the screen that launched the reader.
                transitionName = "oneReaderImageTransition"
                // Requests the cover as a bitmap from coverImageUrl at the view's current width
                // and height, and delivers the result to ImageRequestCallback wrapping TileAction
                // kind 2 with this fragment and the image view.
                @Suppress("UNCHECKED_CAST")
                (com.bumptech.glide.b_2.e(context).f().H(coverImageUrl).l(width, height) as m_2<Bitmap>)
                    .G(ImageRequestCallback(TileAction(2, this@ReaderFragment, this)))
                    .K()
            }
        } else {
            // The landscape lock is applied only on the path without a cover; openArticle later
            // resets it to unspecified.
            viewModel?.session?.readerSettings?.let {
                if (it.isLandscapeOnly) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            // With no cover to wait for, a postponed enter transition is released here and setup
            // runs immediately.
            activity?.startPostponedEnterTransition()
            setupViews()
        }
        // On the cover path, setup waits for the shared-element transition to end; on the other
        // path setupViews has already run, so onTransitionEnd does nothing; if the window has no
        // shared-element transition, no listener is added.
        activity?.window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                if (!coverImageUrl.isNullOrEmpty()) setupViews()
            }

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })
        // Runs on both paths; the pageReadLiveData observer in setupViews hides the fallback
        // again.
        showFallbackLoading()
    }

    /**
     * Shows the loading form of the fallback: the pop-in hidden and the progress bar shown.
     */
    private fun showFallbackLoading() {
        val fallbackView = binding.fallbackView
        fallbackView.show()
        fallbackView.binding.fallbackPopinView.hide()
        fallbackView.binding.fallbackProgressBar.show()
    }

    /**
     * Scroll to a given page
     * @param index the page to scroll to
     * @param smooth whether the scroll action should be smoothly animated
     */
    fun scrollToPage(index: Int, smooth: Boolean) {
        // The index goes to setPageNumber, and both the list call and goToPage then use
        // viewModel.currentIndex as read back afterwards rather than index; with no viewModel both
        // use 0.
        viewModel?.setPageNumber(index)
        binding.pagesRecyclerView.b0(viewModel?.currentIndex ?: 0)
        viewModel?.goToPage(viewModel?.currentIndex ?: 0, smooth)
    }

    /**
     * When sheet.J is not STATE_HIDDEN, only toggles the toolbar and keeps the article pending;
     * otherwise opens it, provided the activity is a OneReaderActivity.
     */
    fun openArticle(article: IArticle) {
        if (sheet.J != BottomSheetBehavior.STATE_HIDDEN) {
            setToolbarVisible(!toolbarVisible)
            selectedArticle = article
            articlePending = true
        } else {
            if (activity is OneReaderActivity) {
                val readerActivity = activity as OneReaderActivity
                // Clears any landscape lock so the article screen can rotate.
                readerActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                val session = readerActivity.readerSession
                val listener = session?.readerListener
                // The article opens when there is no session, no listener, or the listener's
                // shouldOpenArticle returns true; otherwise nothing is added.
                if (session == null || listener == null || listener.shouldOpenArticle(readerActivity, article)) {
                    // add rather than replace keeps the reader beneath; the enter and pop-exit
                    // animations slide the article in and out, 0 means no animation for the
                    // others, and the back stack entry lets back remove it.
                    readerActivity.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.or_bottom_to_top_enter_animation,
                            0,
                            0,
                            R.anim.or_top_to_bottom_exit_animation
                        )
                        .add(R.id.oneReaderContainer, ArticlesFragment().apply {
                            this.article = article
                        }, ArticlesFragment::class.java.name)
                        .addToBackStack(ArticlesFragment::class.java.name)
                        .commit()
                }
                // Cleared even when the listener refused, so a refused article is not retried
                // later.
                selectedArticle = null
                articlePending = false
            } else {
                // Any other host activity makes opening an article fail.
                throw Exception("Parent Activity should Be OneReaderActivity")
            }
        }
    }

    /**
     * Also drives the sheet and the available-articles indicator, so toolbar and sheet always
     * change together.
     */
    fun setToolbarVisible(visible: Boolean) {
        toolbarVisible = visible

        binding.orToolbar.appBar.translateToTop(toolbarVisible)
        if (toolbarVisible) {
            // The indicator is highlighted only when articles exist and the flat plan root is
            // visible; on hiding, only the existence of articles is checked.
            if (viewModel?.hasArticles == true &&
                (binding.zalnoLix.b as ConstraintLayout).visibility == View.VISIBLE
            ) {
                binding.availableArticles.alpha = 1f
                binding.availableArticles.animateBackgroundTintChange(
                    R.color.available_articles_indicator_start_bg_color,
                    R.color.available_articles_indicator_end_bg_color,
                    true
                )
                binding.availableArticles.animateTextColorChange(
                    R.color.available_articles_indicator_start_text_color,
                    R.color.available_articles_indicator_end_text_color,
                    true
                )
                binding.availableArticlesArrow.animateAlpha(1f)
            }
            // Showing the toolbar passes true to sheet.E and STATE_HIDDEN to sheet.G; the hide
            // branch passes false and STATE_COLLAPSED and shows the flat plan root again.
            sheet.E(true)
            sheet.G(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            if (viewModel?.hasArticles == true) {
                binding.availableArticles.animateBackgroundTintChange(
                    R.color.available_articles_indicator_start_bg_color,
                    R.color.available_articles_indicator_end_bg_color,
                    false
                )
                binding.availableArticles.animateTextColorChange(
                    R.color.available_articles_indicator_start_text_color,
                    R.color.available_articles_indicator_end_text_color,
                    false
                )
                binding.availableArticlesArrow.animateAlpha(0f)
            }
            sheet.E(false)
            sheet.G(BottomSheetBehavior.STATE_COLLAPSED)
            (binding.zalnoLix.b as ConstraintLayout).show()
        }
    }

    /**
     * Needs the binding and the assets repository; it runs once per view, either from
     * onViewCreated or from the transition end.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupViews() {
        if (assetsRepository == null) return
        // The snap helper and both scroll listeners attach to the pages list before any pages
        // arrive.
        snapHelper.a(binding.pagesRecyclerView)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        scrollListener = x_2(this, 5)
        // i_2 receives the same layout manager that is set on the pages list just below.
        val pagerListener = i_2(binding.pagesRecyclerView, layoutManager)
        binding.pagesRecyclerView.run {
            layoutManager = this@ReaderFragment.layoutManager
            adapter = pagesAdapter
            h(scrollListener)
            h(pagerListener)
        }

        binding.orToolbar.backButton.setOnClickListener { activity?.onBackPressed() }
        // The menu button passes STATE_EXPANDED to the sheet, the articles indicator
        // STATE_HALF_EXPANDED.
        binding.orToolbar.menuButton.setOnClickListener { sheet.G(BottomSheetBehavior.STATE_EXPANDED) }

        binding.availableArticles.setOnClickListener { sheet.G(BottomSheetBehavior.STATE_HALF_EXPANDED) }

        binding.printButton.d(true)
        // Print is wired only when the session's settings enable it; otherwise updatePrintButton
        // always hides the button, because printEnabled is false.
        if (viewModel?.session?.readerSettings?.isPrintEnabled == true) {
            binding.printButton.setOnClickListener {
                // The button stays hidden until the page is handed to the print service or cannot
                // be drawn (ReaderObserver kind 0 clears printInProgress).
                printInProgress = true
                updatePrintButton()
                viewModel?.printPage()
            }
            // Each new reader state may satisfy or break the ready condition in updatePrintButton.
            viewModel?.stateView?.observe(viewLifecycleOwner) { updatePrintButton() }
            viewModel?.printLiveData?.observe(viewLifecycleOwner, ReaderObserver(this, 0))
        }

        // The toolbar root, app bar space, mini summary list and sheet root all forward their
        // touches to the shared gestureDetector.
        binding.orToolbar.root.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        (binding.zalnoLix.e as RecyclerView).setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        zalnoLixLayoutManager = CenterLayoutManager(requireContext(), false)
        (binding.zalnoLix.d as RecyclerView).layoutManager = zalnoLixLayoutManager
        (binding.zalnoLix.d as RecyclerView).itemAnimator = null
        (binding.zalnoLix.d as RecyclerView).adapter = zalnoLixAdapter
        // Picking a thumbnail jumps to its page without a smooth scroll.
        zalnoLixAdapter?.pageLoader = { page: Int -> scrollToPage(page, false) }

        (binding.zalnoLix.e as RecyclerView).layoutManager = miniSummaryLayoutManager
        (binding.zalnoLix.e as RecyclerView).adapter = miniSummaryAdapter

        // Keeps clicks on the flat plan from reaching the pages below
        (binding.zalnoLix.b as ConstraintLayout).setOnClickListener { }

        binding.appBarSpace.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        (binding.zalnoLix.a_3 as ConstraintLayout).setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        // Loading starts before the observers below are attached; LiveData delivers its latest
        // value to an observer when it becomes active, so an early result is still received.
        viewModel?.loadProduct()

        // toolbarVisible is false the first time, so this shows the toolbar and passes
        // STATE_HIDDEN to the sheet.
        setToolbarVisible(!toolbarVisible)

        // ReaderObserver kinds 1, 2 and 6 handle product, page-read and article-count updates.
        viewModel?.productLiveData?.observe(this.viewLifecycleOwner, ReaderObserver(this, 1))
        viewModel?.pageReadLiveData?.observe(viewLifecycleOwner, ReaderObserver(this, 2))
        viewModel?.articleCountLiveData?.observe(viewLifecycleOwner, ReaderObserver(this, 6))
        // Every new page-read value hides the loading fallback; _binding?. keeps a late emission
        // from throwing.
        viewModel?.pageReadLiveData?.distinctUntilChanged()?.observe(viewLifecycleOwner) {
            _binding?.fallbackView?.hide()
        }
    }

    /**
     * Only distinct state values refresh the print button.
     */
    fun observeReaderState() {
        viewModel?.stateLiveData?.distinctUntilChanged()?.observe(viewLifecycleOwner) { updatePrintButton() }
    }

    /**
     * Visible only when print is enabled, no print is running, sheet.J equals STATE_COLLAPSED and
     * the state is ReadyState; for example, expanding the sheet hides it.
     */
    fun updatePrintButton() {
        val printEnabled = viewModel?.session?.readerSettings?.isPrintEnabled ?: false
        val readerReady = viewModel?.stateView?.value == ReadyState

        val zalnoLixVisible = sheet.J == BottomSheetBehavior.STATE_COLLAPSED

        if (printEnabled && !printInProgress && zalnoLixVisible && readerReady) {
            _binding?.printButton?.animateAlpha(1f)
            _binding?.printButton?.visibility = View.VISIBLE
        } else {
            // A zero duration hides it at once, before visibility becomes GONE.
            _binding?.printButton?.animateAlpha(0f, 0L)
            _binding?.printButton?.visibility = View.GONE
        }
    }

    /**
     * Recentres the flat plan on the position for a null page (0 without an adapter), then
     * forwards the configuration to the view model.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        (binding.zalnoLix.d as RecyclerView).run {
            d0(zalnoLixAdapter?.getPositionForPage(null) ?: 0)
        }
        // On a small screen turned to landscape, a half-expanded sheet is passed STATE_EXPANDED
        // after 300 ms.
        if (sheet.J == BottomSheetBehavior.STATE_HALF_EXPANDED && !requireContext().isLargeScreen() && landscape) {
            Handler(Looper.getMainLooper()).postDelayed({ sheet.G(BottomSheetBehavior.STATE_EXPANDED) }, 300L)
        }
        viewModel?.onConfigurationChanged(newConfig)
    }

    /**
     * Observer Error and display viable messages
     */
    fun showError(e: ReaderError, onRetryClicked: () -> Unit): Unit? =
        when (e) {
            is ReaderError.ProductError -> {
                // Product errors show the fallback pop-in with retry and back actions and bring
                // the toolbar up; any other error goes to fatalErrorLiveData, and the result is
                // null when there is no viewModel.
                binding.coverImage.hide()
                setToolbarVisible(true)
                binding.fallbackView.showPopIn(
                    getString(e.titleStringRes),
                    getString(e.messageStringRes),
                    e.drawableRes,
                    onRetryClicked,
                    { activity?.onBackPressed() })
            }
            else -> viewModel?.fatalErrorLiveData?.i(e)
        }

    override fun onPause() {
        super.onPause()
        // Set on every pause.
        isPaused = true
    }

}
