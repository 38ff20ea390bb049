/*
 * Shows one native article as a vertical list. initWithArticle turns the article into a header, a
 * caption and its content models, stores them as the view model's items and publishes them. The
 * observer set in onViewCreated passes every published list to the adapter. Display mode and text
 * size are kept in the view model, written into each existing item and re-published, so items
 * built later inherit them. Clicks and scrolling go to the ReaderActions given to initWithArticle;
 * with none, those events are dropped.
 */
package com.evdarix.onereader.feature.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.data.article.ArticleNative
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel
import com.evdarix.onereader.feature.article.model.ArticleNativeTextModel
import app.util.ImageSharedTransition
import layouts.IncludedLayouts
import app.article.ArticleItem
import app.reader.article.ArticleCallbackAdapter
import app.reader.article.ArticleViewClickAdapter
import app.article.ArticleNativeAdapter
import app.article.ElementType
import app.reader3.ArticleNativeViewModel

class ArticleFragment : Fragment() {

    companion object {}

    /* Properties */

    private val viewModel: ArticleNativeViewModel by viewModels()

    /**
     * Lazy so the adapter is created on first use, either by initWithArticle or by the first list
     * the observer receives. Both paths share this one instance.
     */
    private val adapter: Lazy<ArticleNativeAdapter> = lazy {
        ArticleNativeAdapter()
    }

    /** The same lazy adapter, for the merged observer androidx.lifecycle.m_2 (id 18). */
    @JvmField
    val adapterLazy: Lazy<ArticleNativeAdapter> = adapter

    private var _binding: IncludedLayouts? = null
    /**
     * Throws NullPointerException when read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * Set by initWithArticle; an issue click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var article: ArticleNative

    private var readerActions: ReaderActions? = null

    /* Init */

    val currentScrollOffset: Float
        get() {
            // Total pixels scrolled from the top of the list; like binding, it needs the view to
            // exist.
            return binding.articlesRecycler.computeVerticalScrollOffset().toFloat()
        }

    /**
     * Must run after onCreateView. Display mode and text size are applied first, so the values
     * they store in the view model are copied into the new items below.
     */
    fun initWithArticle(article: ArticleNative, compact: Boolean, displayMode: DisplayMode, fontSize: Float, readerActions: ReaderActions? = null) {
        this.readerActions = readerActions
        this.article = article

        this.updateDisplayMode(displayMode)
        this.updateTextSize(fontSize)
        binding.articlesRecycler.layoutManager = LinearLayoutManager(context)

        viewModel.run {
            this.compact = compact
            this.article = article

            // Image content of the DEFAULT type, or null. It supplies both the header image and
            // the caption text.
            val imageContent = article.images[ArticleImageType.DEFAULT]?.content
            val header = ArticleNativeHeaderModel(
                type = ElementType.FULL_HEIGHT_HEADER,
                isFaceCropEnabled = this.compact,
                rubric = article.rubric,
                title = article.title,
                subtitle = article.subtitle,
                surtitle = article.surTitle,
                author = article.author,
                readingTime = article.readingTime,
                imageContent = imageContent,
                issueLogo = article.issue?.logoUrl,
            )
            // The caption is inserted at 0 and then the header at 0, which leaves the header first
            // and the caption second. Three content models give header, caption, then the three
            // models, five items in all. With no contents only the header and caption remain, and
            // without an image the caption text is empty.
            val models = (article.contents?.let { toModels(it) } ?: emptyList()).toMutableList()
            models.add(
                0,
                ArticleNativeTextModel(
                    content = imageContent?.caption ?: "",
                    type = ElementType.CAPTION
                )
            )
            models.add(0, header)
            items = models

            // Each item receives the current display mode, text multiplier and this fragment's
            // click and navigation callbacks, and is then told that its model changed.
            items.forEach {
                it as ArticleItem
                it.displayMode = this.displayMode
                it.textSizeMultiplier = fontScale.toDouble()
                it.onToggleNavListener = ArticleCallbackAdapter(this@ArticleFragment, 1)
                it.onClickListener = ArticleViewClickAdapter(this@ArticleFragment, 1)
                it.alertModelUpdated?.invoke()
            }

            // Publishing the list lets the observer from onViewCreated hand it to the adapter.
            mutableState.value = items
        }

        binding.articlesRecycler.adapter = adapter.value
        binding.articlesRecycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Passes the absolute vertical offset rather than the per-event dy delta.
                    readerActions?.scrolling(recyclerView.computeVerticalScrollOffset().toFloat())
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.or_article_fragment, container, false)
        // missingId always holds the ID being looked up, so the exception names whichever view was
        // not found.
        var missingId = R.id.articles_constraint
        val articlesConstraint = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        if (articlesConstraint != null) {
            missingId = R.id.articles_recycler
            val articlesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (articlesRecycler != null) {
                _binding = IncludedLayouts(view as ConstraintLayout, articlesConstraint, articlesRecycler, 17)
                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. The items are
        // cast to ArticleItem without a check.
        viewModel.state.observe(viewLifecycleOwner) { items ->
            adapter.value.setItems(items as List<ArticleItem>)
        }
    }

    // Images open in the image viewer, issue views open the article's issue
    fun onArticleViewClickListener(view: View, data: Any?) {
        // For the image views, data must be the image's String. The other listed views open the
        // article's issue, and any other ID does nothing.
        when (view.id) {
            R.id.articleImage, R.id.prime_image -> {
                ImageSharedTransition.loadImage(requireActivity(), view as ImageView, data as String)
            }
            R.id.parentConstraint, R.id.openIssue, R.id.issueDescription -> {
                readerActions?.onOpenIssueClicked(article)
            }
        }
    }

    fun toggleNavViewsVisibility(visible: Boolean?) {
        // False and null both hide the top bar.
        if (visible == true) {
            readerActions?.showTopBar()
        } else {
            readerActions?.hideTopBar()
        }
    }

    fun scrollToTop() {
        binding.articlesRecycler.scrollToPosition(0)
    }

    fun updateDisplayMode(displayMode: DisplayMode) {
        viewModel.run {
            this.displayMode = displayMode

            items.forEach {
                it as ArticleItem
                it.displayMode = displayMode
                it.alertModelUpdated?.invoke()
            }

            // The same list is set again so that the observer pushes the changed items to the
            // adapter.
            mutableState.value = items
        }

        // LIGHT gets the light summary background; every other mode gets the dark one.
        binding.articlesRecycler.setBackgroundColor(ContextCompat.getColor(requireContext(), if (displayMode === DisplayMode.LIGHT) R.color.or_summary_background_light else R.color.or_summary_background_dark))
    }

    fun updateTextSize(fontSize: Float) {
        viewModel.run {
            // Stored so that items built later in initWithArticle take the same multiplier.
            this.fontScale = fontSize

            items.forEach {
                it as ArticleItem
                it.textSizeMultiplier = fontSize.toDouble()
                it.alertModelUpdated?.invoke()
            }

            mutableState.value = items
        }
    }

    /**
     * Callbacks to the host. scrolling receives the list's total vertical offset in pixels, the
     * same value as currentScrollOffset.
     */
    interface ReaderActions {
        fun onOpenIssueClicked(article: ArticleNative)

        fun showTopBar()
        fun hideTopBar()
        fun scrolling(y: Float)
    }
}

/** The recycler of the article's binding (its second view). */
private val IncludedLayouts.articlesRecycler: RecyclerView
    get() = secondView as RecyclerView
