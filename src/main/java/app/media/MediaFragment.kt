/*
 * Shows one media type as a paged, pull-to-refresh list topped by a credit banner, with subclasses
 * supplying the empty image, accent colour, click handler and media type. In onViewCreated the
 * fragment wires two observers: the session, which rebuilds the options menu and the credit
 * banner, and the view model's paged list, which feeds the adapter and toggles the empty group.
 * The list position passes through viewModel.savedState. onDestroyView writes it into a new
 * Bundle, and onResume restores it and then clears it. Search appears in the menu only while the
 * session config enables it, and it opens a search screen for this media type.
 */
package app.media

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.paging.PagedList
import app.booking.Credit
import app.booking.Session
import app.databinding.ScrollableScreenBinding
import app.episode.MediaItem
import app.episode.Rubric
import app.home.listeners.MediaClickHandler
import credit.CreditType
import j4.MediaType
import app.ui.proxy.toCreditType
import app.ui.util.setClickListener
import app.ui3.MainViewModel
import app.ui4.FragmentHost
import app.util.applyColor
import app.util.launchActivity
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.SessionRepository
import com.tornetec.android.afpress.R.id as ViewId
import com.tornetec.android.afpress.ui.media.search.SearchMediaActivity
import com.bumptech.glide.c_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * V bounds the fragment's viewModel, whose savedState, itemLiveCache, rubricPagedList and refresh
 * are used below.
 */
abstract class AbstractMediaListFragment<V : MediaViewModel> : FragmentHost<V, ScrollableScreenBinding>() {

    /**
     * Fields
     */
    val activityViewModel: MainViewModel by sharedViewModel()

    /**
     * Its session LiveData decides both whether search is offered and what the credit banner
     * shows.
     */
    private val sessionRepository: SessionRepository by inject()

    /**
     * Assigned only in onViewCreated, so onResume and onDestroyView depend on the view having been
     * created first.
     */
    lateinit var adapter: ArticleNativeBaseHolder

    /**
     * Implementations
     */
    final override val layoutId = R.layout.fragment_media_list

    /**
     * Drawable resource shown by setupEmptyState when the list is empty.
     */
    abstract val emptyImageRes: Int

    abstract val accentColor: Int

    /**
     * Set as the adapter's onMediaClick in onViewCreated, so it handles taps on list rows.
     */
    abstract val listType: MediaClickHandler

    /**
     * Chooses the matching credit through toCreditType and is passed by name to the search screen.
     */
    abstract val mediaType: MediaType

    /** A tapped media of the list (MediaClickHandler kinds 1 to 4) opens its detail screen. */
    val onMediaClick: (MediaItem, Rubric?) -> Unit = { media, _ ->
        MediaClickHandler.openMedia(requireHostActivity(), media)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null session or config counts as disabled, so no search item is inflated.
        if (sessionRepository.session.value?.config?.isMediaSearchEnable == true) {
            inflater.inflate(R.menu.search, menu)
            menu.findItem(ViewId.actionSearch)?.apply {
                // The item's own icon is tinted in place and reassigned to the item.
                icon = menu.findItem(ViewId.actionSearch)?.icon?.also { icon ->
                    DrawableCompat.setTint(icon, c_2.d(requireHostActivity(), R.attr.colorPrimary))
                }
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh Bundle replaces any earlier state before the adapter writes the list's current
        // state into it.
        viewModel.savedState = Bundle()
        adapter.saveState(binding.recyclerView, viewModel.savedState)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewId.actionSearch -> {
                // The intent is built only while the fragment has a context; otherwise null is
                // passed to launchActivity.
                requireHostActivity().launchActivity(
                    context?.let { context ->
                        Intent(context, SearchMediaActivity::class.java).apply {
                            putExtras(bundleOf("mediaType" to mediaType.name))
                        }
                    }
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Only the search item is consumed here; every other id goes to the superclass.
        return true
    }

    final override fun onResume() {
        super.onResume()

        adapter.restoreState(binding.recyclerView, viewModel.savedState)
        // Clearing the state after restoring it stops a later resume, without a new view, from
        // jumping back to the old position.
        viewModel.savedState = null
    }

    override fun onViewCreated(nullable: Bundle?) {
        // Asks for window insets to be dispatched again to the coordinator layout of the new view.
        ViewCompat.requestApplyInsets(binding.coordinatorLayout)
        sessionRepository.session.observe(viewLifecycleOwner) {
            // Invalidating the menu makes onCreateOptionsMenu run again, so a change in the search
            // flag takes effect at once.
            requireHostActivity().invalidateOptionsMenu()
            updateCredits(it)
        }
        binding.colorView.applyColor(accentColor)
        setupEmptyState()
        val mediaAdapter = ArticleNativeBaseHolder(viewLifecycleOwner, true, true).apply {
            onMediaClick = listType
            // The adapter shares the view model's itemLiveCache instead of holding its own copy.
            rubricMedias = viewModel.itemLiveCache
        }
        viewModel.rubricPagedList.observe(viewLifecycleOwner) { medias ->
            mediaAdapter.z(medias as PagedList<*>?)
            // The empty group shows for both a null list and a list with no items.
            binding.emptyGroup.visibility = if (medias.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        adapter = mediaAdapter

        binding.recyclerView.adapter = adapter

        binding.appBar.addOnOffsetChangedListener(MediaEnableListener(this))
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            // The spinner is dismissed at once, and the reload continues without it.
            refreshLayout.isRefreshing = false
            viewModel.refresh()
        }
    }

    /**
     * Methods
     */
    open fun updateCredits(session: Session) {
        // Only the first credit whose type matches is used; if there is none, the null branch
        // shows the locked message.
        val credit = (session.credits as List<Credit>)
            .firstOrNull { it.type == mediaType.toCreditType() }

        when {
            credit == null -> {
                binding.creditRemaining.visibility = View.GONE
                binding.creditSeparator.visibility = View.GONE
                binding.creditTotal.visibility = View.GONE
                binding.creditDescriptionIcon.visibility = View.VISIBLE
                binding.creditDescriptionIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireHostActivity(), R.drawable.ic_info_lock)
                )
                binding.creditMessage.text = getString(
                    if (session.actualPnr != null && !session.isInTimeFrame) {
                        R.string.home_credit_not_in_time_frame_description
                    } else {
                        R.string.home_no_credit_description
                    }
                )
            }
            // This is checked before remainingCredits, so an unlimited credit whose
            // remainingCredits is 0 still shows the unlimited message.
            credit.isIllimited -> {
                binding.creditRemaining.visibility = View.GONE
                binding.creditSeparator.visibility = View.GONE
                binding.creditTotal.visibility = View.GONE
                binding.creditDescriptionIcon.visibility = View.VISIBLE
                binding.creditDescriptionIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireHostActivity(), R.drawable.ic_cup)
                )
                binding.creditMessage.text = getString(R.string.media_list_unlimited_credits)
            }
            credit.remainingCredits == 0 -> {
                binding.creditRemaining.visibility = View.GONE
                binding.creditSeparator.visibility = View.GONE
                binding.creditTotal.visibility = View.GONE
                binding.creditDescriptionIcon.visibility = View.GONE
                // CreditType.MAGAZINE gets its own warning, and every other type falls back to the
                // newspaper wording.
                binding.creditMessage.text = getString(when(credit.type) {
                    CreditType.MAGAZINE -> R.string.warning_download_no_credit_magazine
                    else -> R.string.warning_download_no_credit_newspaper
                })
            }
            else -> {
                binding.creditRemaining.visibility = View.VISIBLE
                binding.creditSeparator.visibility = View.VISIBLE
                binding.creditTotal.visibility = View.VISIBLE
                binding.creditDescriptionIcon.visibility = View.GONE

                binding.creditRemaining.text = credit.remainingCredits.toString()
                binding.creditTotal.text = credit.totalCredits.toString()

                binding.creditMessage.text = getString(
                    if (credit.remainingCredits == 1) {
                        R.string.media_list_one_credit_available
                    } else {
                        R.string.media_list_x_credits_available
                    }
                )
            }
        }
    }

    open fun setupEmptyState() {
        binding.emptyImage.setImageResource(emptyImageRes)
        // The empty-state button reloads through the same viewModel.refresh as pull-to-refresh.
        binding.actionButton.setClickListener { viewModel.refresh() }
    }

    companion object {
        @JvmField val STATE_FLAG = 0
        @JvmField val INITIAL_STATE = 0
    }
}
