/*
 * Inflates the issue article reader screen, binding the list, fallback view, empty-state views,
 * progress bar and toolbar into an ArticlesReaderBinding plus the bottom personalize bar.
 * onViewCreated builds an IssueArticlesViewModel from the reader session, position and
 * preferences, runs the base-class setup methods and observes loading state and the article list.
 * As in the binding chain, every accessor dereferences binding with !!, so they work only between
 * onCreateView and onDestroyView.
 */
package app.reader.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.u_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.toLiveData
import reader.ReaderFragment
import app.reader3.IssueArticlesViewModel
import app.reader3.IssueViewModelFactory
import app.summary.ArticlesReaderBinding
import app.summary.SummaryBottomBarBinding
import app.summary.SummaryToolbarBinding
import util.getPreferences
import app.viewmodel.MyViewModelProvider
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.feature.base.view.OrFallbackView

class ArticlesReaderFragment : ArticleSettingsFragment() {

    /**
     * Passed to IssueViewModelFactory in onViewCreated, so it must be set before the view is
     * created.
     */
    var position: Int = DEFAULT_POSITION

    /**
     * Set by onCreateView and cleared in onDestroyView; the accessors throw outside that window.
     */
    @JvmField var binding: ArticlesReaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.or_articles_reader_fragment, container, false)
        // Binds every required child; the id of the first missing one is reported
        var missingId = R.id.appBarSpace
        // missingId is updated before each lookup, so the first null result sends control to the
        // throw naming that view's id.
        val appBarSpace = b_2.k(view, R.id.appBarSpace)
        if (appBarSpace != null) {
            missingId = R.id.articles_constraint
            val articlesConstraint = b_2.k(view, R.id.articles_constraint) as ConstraintLayout?
            if (articlesConstraint != null) {
                missingId = R.id.articles_recycler
                val articlesRecycler = b_2.k(view, R.id.articles_recycler) as RecyclerView?
                if (articlesRecycler != null) {
                    missingId = R.id.fallback_view
                    // This layout has a fallback view where ArticlesFragment has fish-eye cards
                    // and page indicators.
                    val fallbackView = b_2.k(view, R.id.fallback_view) as OrFallbackView?
                    if (fallbackView != null) {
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
                                        missingId = R.id.toolbar
                                        val toolbar = b_2.k(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            val toolbarBinding = SummaryToolbarBinding.bind(toolbar)
                                            // The inflated root must be a ConstraintLayout or this
                                            // cast throws.
                                            val rootLayout = view as ConstraintLayout
                                            binding = ArticlesReaderBinding(
                                                rootLayout, appBarSpace, articlesConstraint, articlesRecycler,
                                                fallbackView, noArticlesGroupIds, noArticlesImage, noArticlesText,
                                                progressBar, toolbarBinding
                                            )
                                            // The settings bindings below are derived from
                                            // personalizeBinding.rootLayout, so this assignment
                                            // comes first.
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
        // Thrown only when one of the lookups returned null; the message carries the resource name
        // of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, personalizeContainer, recyclerView, progressBar, fallbackView and
        // mainBinding all throw until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val preferences = getPreferences(requireContext())
        // Without a readerSession no view model is created and none of the setup or observers run.
        readerSession?.let { readerSession ->
            val provider = IssueViewModelFactory(
                readerSession,
                position,
                preferences,
            )
            val articlesViewModel = MyViewModelProvider(this, provider).get(IssueArticlesViewModel::class.java)
            viewModel = articlesViewModel
            articlesViewModel.onConfigurationChanged(requireContext().resources.configuration)
            viewModel?.loadingState?.observe(viewLifecycleOwner, FragmentObserver(this, 1))
            val assetsRepository = readerSession.assetsRepository
            val parentSummaryFragment = parentFragmentManager.findFragmentByTag(ReaderFragment::class.java.name) as ReaderFragment?
            setupRecyclerView()
            setupPersonalizeListeners()
            setupTextToPlayButton()
            setupSettingsControls()
            // The article list is observed before observeLiveData is called.
            viewModel?.articlesLiveData?.toLiveData()?.observe(viewLifecycleOwner, androidx.lifecycle.m_2(this, 2))
            observeLiveData()

            // clearContent runs after all observers are attached.
            viewModel?.clearContent()
        }
    }

    override val personalizeContainer: ConstraintLayout
        get() = binding!!.articlesConstraint

    override val recyclerView: RecyclerView
        get() = binding!!.articlesRecycler

    override val progressBar: ProgressBar
        get() = binding!!.progressBar

    /**
     * Not an override, so only callers holding this class see it; it throws like the others when
     * binding is null.
     */
    val fallbackView: OrFallbackView
        get() = binding!!.fallbackView

    override val mainBinding: SummaryToolbarBinding
        get() = binding!!.toolbar

    companion object {
        /**
         * Initial value of position.
         */
        const val DEFAULT_POSITION = 0
    }

}
