/*
 * Inflates the article list screen, binds its required child views into an ArticlesBinding plus
 * the bottom personalize bar and its settings bindings, then builds a ProductArticlesViewModel
 * from the reader session, the article, the article list and the preferences. onCreateView must
 * run before anything reads binding, because every view accessor below dereferences it with !! and
 * the base-class setup methods called from onViewCreated go through those accessors. binding,
 * viewModel and the personalize bindings are shared with ArticleSettingsFragment. onDestroyView
 * removes the scroll listeners and then drops binding, onPause may restore landscape, and onStop
 * detaches the listener wrapped by readerListener.
 */
package app.reader.article

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.u_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.assets.AssetsRepository
import app.assets.UiThreadListener
import app.lifecycle.toLiveData
import reader.ReaderFragment
import app.reader3.ProductArticlesViewModel
import app.reader3.ProductViewModelFactory
import app.summary.SummaryBottomBarBinding
import app.summary.SummaryToolbarBinding
import app.tracking.ArticlesBinding
import util.getPreferences
import app.viewmodel.MyViewModelProvider
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.utils.translateToBottom

class ArticlesFragment : ArticleSettingsFragment() {

    /**
     * Non-null only from the end of onCreateView until onDestroyView; every accessor uses !!, so
     * reading a view outside that window throws a NullPointerException.
     */
    @JvmField
    var binding: ArticlesBinding? = null

    var position: Int = DEFAULT_POSITION
    var parentSummaryFragment: ReaderFragment? = null
    var readerListener: UiThreadListener? = null
    /**
     * article and articles are handed to ProductViewModelFactory in onViewCreated, so they must be
     * assigned before the view is created to reach the view model.
     */
    var article: IArticle? = null
    var articles: List<IArticle>? = null

    /**
     * Assigned only in onViewCreated and only when readerSession is non-null; reading it earlier
     * or without a session throws UninitializedPropertyAccessException.
     */
    lateinit var assetsRepository: AssetsRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.or_articles_fragment, container, false)
        // Binds every required child; the id of the first missing one is reported
        var missingId = R.id.appBarSpace
        // missingId is always set before its lookup, so a null result drops straight to the throw
        // with that id, e.g. an absent articles_recycler reports articles_recycler, not an earlier
        // id.
        val appBarSpace = b_2.k(view, R.id.appBarSpace)
        if (appBarSpace != null) {
            missingId = R.id.articles_constraint
            val articlesConstraint = b_2.k(view, R.id.articles_constraint) as ConstraintLayout?
            if (articlesConstraint != null) {
                missingId = R.id.articles_recycler
                val articlesRecycler = b_2.k(view, R.id.articles_recycler) as RecyclerView?
                if (articlesRecycler != null) {
                    missingId = R.id.main_fish_eye
                    val mainFishEye = b_2.k(view, R.id.main_fish_eye) as ImageView?
                    if (mainFishEye != null) {
                        missingId = R.id.main_fish_eye_card_view
                        val mainFishEyeCardView = b_2.k(view, R.id.main_fish_eye_card_view) as CardView?
                        if (mainFishEyeCardView != null) {
                            missingId = R.id.main_pdf_page_indicator
                            val mainPdfPageIndicator = b_2.k(view, R.id.main_pdf_page_indicator) as TextView?
                            if (mainPdfPageIndicator != null) {
                                missingId = R.id.no_articles_group_ids
                                val noArticlesGroupIds = b_2.k(view, R.id.no_articles_group_ids) as Group?
                                if (noArticlesGroupIds != null) {
                                    missingId = R.id.no_articles_image
                                    val noArticlesImage = b_2.k(view, R.id.no_articles_image) as ImageView?
                                    if (noArticlesImage != null) {
                                        missingId = R.id.no_articles_text
                                        val noArticlesText = b_2.k(view, R.id.no_articles_text) as TextView?
                                        if (noArticlesText != null) {
                                            missingId = R.id.progress_bar
                                            val progressBar = b_2.k(view, R.id.progress_bar) as ProgressBar?
                                            if (progressBar != null) {
                                                missingId = R.id.second_fish_eye
                                                val secondFishEye = b_2.k(view, R.id.second_fish_eye) as ImageView?
                                                if (secondFishEye != null) {
                                                    missingId = R.id.second_fish_eye_card_view
                                                    val secondFishEyeCardView = b_2.k(view, R.id.second_fish_eye_card_view) as CardView?
                                                    if (secondFishEyeCardView != null) {
                                                        missingId = R.id.second_pdf_page_indicator
                                                        val secondPdfPageIndicator = b_2.k(view, R.id.second_pdf_page_indicator) as TextView?
                                                        if (secondPdfPageIndicator != null) {
                                                            missingId = R.id.toolbar
                                                            // The toolbar is kept untyped and wrapped with
                                                            // SummaryToolbarBinding.bind rather than cast.
                                                            val toolbar = b_2.k(view, R.id.toolbar)
                                                            if (toolbar != null) {
                                                                val toolbarBinding = SummaryToolbarBinding.bind(toolbar)
                                                                // The layout root must be a ConstraintLayout; any
                                                                // other root type throws ClassCastException here.
                                                                val rootLayout = view as ConstraintLayout
                                                                binding = ArticlesBinding(
                                                                    rootLayout, appBarSpace, articlesConstraint, articlesRecycler,
                                                                    mainFishEye, mainFishEyeCardView, mainPdfPageIndicator,
                                                                    noArticlesGroupIds, noArticlesImage, noArticlesText, progressBar,
                                                                    secondFishEye, secondFishEyeCardView, secondPdfPageIndicator,
                                                                    toolbarBinding
                                                                )
                                                                // The four settings bindings below are built from
                                                                // personalizeBinding.rootLayout, so
                                                                // personalizeBinding has to be assigned first.
                                                                personalizeBinding = SummaryBottomBarBinding.bind(rootLayout)
                                                                lineSpacingBinding = androidx.fragment.app.g_2.b(personalizeBinding.rootLayout)
                                                                textSizeBinding = androidx.fragment.app.g_2.a(personalizeBinding.rootLayout)
                                                                brightnessBinding = androidx.fragment.app.g_2.c(personalizeBinding.rootLayout)
                                                                darkLightBinding = u_2.a(personalizeBinding.rootLayout)
                                                                return binding!!.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is nulled because the recyclerView getter dereferences binding; in
        // the other order it would throw. This also removes the ArticleScrollListener added in
        // onViewCreated.
        recyclerView.clearOnScrollListeners()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a readerSession the whole block is skipped, leaving viewModel unset,
        // assetsRepository uninitialized and no listeners installed.
        val preferences = getPreferences(requireContext())
        readerSession?.let { readerSession ->
            val provider = ProductViewModelFactory(
                readerSession,
                article,
                articles,
                preferences,
            )
            val articlesViewModel = MyViewModelProvider(this, provider).get(ProductArticlesViewModel::class.java)
            viewModel = articlesViewModel
            // The view model receives the current configuration before any of its LiveData is
            // observed.
            articlesViewModel.onConfigurationChanged(requireContext().resources.configuration)
            viewModel?.loadingState?.observe(viewLifecycleOwner, FragmentObserver(this, 1))
            assetsRepository = readerSession.assetsRepository
            // Looks up the ReaderFragment registered under its class name as tag; the cast gives
            // null when no fragment has that tag.
            parentSummaryFragment = parentFragmentManager.findFragmentByTag(ReaderFragment::class.java.name) as ReaderFragment?
            setupRecyclerView()
            setupPersonalizeListeners()
            setupTextToPlayButton()
            setupSettingsControls()

            (viewModel as ProductArticlesViewModel?)?.let { viewModel ->
                viewModel.articles2?.let { articles ->
                    viewModel.displayModeData.observe(viewLifecycleOwner, ReaderStateObserver(this, 2))
                    // The counter gets a zero-based index from indexOf: with the current article
                    // third of ten, setCounter(2, 10); when currentArticle is not in the list,
                    // indexOf yields -1.
                    binding!!.toolbar.searchResultCounter.setCounter(articles.indexOf(viewModel.currentArticle), articles.size)
                    // Only added when articles2 is non-null, so without that list the recycler
                    // gets no scroll listener from this method.
                    recyclerView.addOnScrollListener(ArticleScrollListener(this, articles, 0))
                }
            }
            observeLiveData()
            viewModel?.articlesLiveData?.toLiveData()?.observe(viewLifecycleOwner, ReaderStateObserver(this, 0))
            viewModel?.firstPage?.observe(viewLifecycleOwner, ReaderStateObserver(this, 1))
            // clearContent is called last, after every observer is registered.
            viewModel?.clearContent()
        }
    }

    /**
     * isRemoving is true only when the fragment itself is being removed, so an ordinary pause
     * keeps the current orientation.
     */
    override fun onPause() {
        super.onPause()
        // Leaving a landscape-only reader puts the activity back to landscape
        if (isRemoving) readerSession?.let { readerSession ->
            val settings = readerSession.readerSettings
            if (settings?.isLandscapeOnly == true) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop; nothing in this file assigns wrappedListener again.
        readerListener?.wrappedListener = null
    }

    /**
     * Both fish-eye cards slide down by the height of personalizeBottomButtons and fade out when
     * the bar shows (alpha 0), and return to alpha 1 when it hides. The height is read at call
     * time, so before layout it is 0 and only the fade takes effect.
     */
    override fun onPersonalizeVisibilityChanged(visible: Boolean) {
        binding!!.mainFishEyeCardView.translateToBottom(
            visible,
            translationValue = personalizeBinding.personalizeBottomButtons.height.toFloat()
        )
        binding!!.secondFishEyeCardView.translateToBottom(
            visible,
            translationValue = personalizeBinding.personalizeBottomButtons.height.toFloat()
        )
        binding!!.mainFishEyeCardView.animate().alpha(if (visible) 0f else 1f).start()
        binding!!.secondFishEyeCardView.animate().alpha(if (visible) 0f else 1f).start()
    }

    /**
     * Each accessor below feeds the base class and throws when binding is null.
     */
    override val personalizeContainer: ConstraintLayout
        get() = binding!!.articlesConstraint

    override val recyclerView: RecyclerView
        get() = binding!!.articlesRecycler

    override val progressBar: ProgressBar
        get() = binding!!.progressBar

    override val mainBinding: SummaryToolbarBinding
        get() = binding!!.toolbar

    override fun setupPersonalizeListeners() {
        super.setupPersonalizeListeners()
        // The main fish-eye card gets ToolbarClickListener with argument 1, while the summary
        // button below gets argument 0.
        binding!!.mainFishEyeCardView.setOnClickListener(ToolbarClickListener(this, 1))
    }

    override fun setupTextToPlayButton() {
        super.setupTextToPlayButton()
        binding!!.toolbar.summaryButton.setOnClickListener(ToolbarClickListener(this, 0))
    }

    companion object {
        /**
         * Initial value of position.
         */
        const val DEFAULT_POSITION = 0
    }

}
