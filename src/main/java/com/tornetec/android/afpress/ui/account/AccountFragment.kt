/*
 * Hosts an account screen made of a tab pager with a profile page and a settings page, plus a menu
 * with a debug entry and a logout entry. Each time the views are set up, it passes null to the
 * shared main view model's pendingState, fills a FragmentTabAdapter with pages and titles, binds
 * the pager to the tab layout, and observes userState. The logout item's visibility is worked out
 * from userState only when the menu is created. Each resume sends the "account" screen event to
 * analytics.
 */
package com.tornetec.android.afpress.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.m_2
import account.AccountAlertAction
import account.AccountViewModel
import account.ProfileFragment
import account.SettingsFragment
import account.ViewModelLazyFactory
import account.ViewModelLazyProvider
import analytics.AnalyticsTracker
import app.ui4.FragmentHost
import app.ui4.FragmentTabAdapter
import androidx.fragment.app.s0_2
import com.tornetec.android.afpress.R
import com.tornetec.android.debug.MainDebugActivity
import com.bumptech.glide.c_2
import app.databinding.TabLayoutBinding
import app.handlers.ComponentDependencyProvider
import app.ui3.MainViewModel
import app.lazy.OwnerLambda
import app.util.launchActivity

class AccountFragment : FragmentHost<AccountViewModel, TabLayoutBinding>() {

    override val layoutId: Int = R.layout.fragment_account

    /**
     * Resolved on first access; the viewModel getter casts the result to AccountViewModel, so this
     * factory must yield that type or every access throws ClassCastException.
     */
    private val viewModelLazy = lazy(ViewModelLazyFactory(this, 0))

    // View model shared with the hosting activity
    private val mainViewModel = lazy(ViewModelLazyProvider(this, OwnerLambda(this, 2), 0))

    /**
     * Resolved lazily and cast to AnalyticsTracker in onResume.
     */
    private val analyticsTracker = lazy(ComponentDependencyProvider(this, 9))

    override val viewModel: AccountViewModel
        get() = viewModelLazy.value as AccountViewModel

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.logout, menu)

        // Logout is only offered when an account or a user is known
        val item = menu.findItem(R.id.actionLogout)
        if (item != null) {
            // Shown when userState holds an actualPnr or a user; if userState has no value yet,
            // both sides are null and the item stays hidden.
            item.isVisible = viewModel.userState.value?.actualPnr != null || viewModel.userState.value?.user != null
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionDebug -> {
                baseActivity().launchActivity(Intent(baseActivity(), MainDebugActivity::class.java))
            }
            R.id.actionLogout -> {
                val user = viewModel.userState.value?.user
                // The local copy is null when the fragment is not attached, and then nothing
                // happens on logout.
                val context = context
                if (context != null) {
                    // The user is read when the item is tapped and may be null; it is handed to
                    // AccountAlertAction together with this fragment.
                    c_2.a(
                        context,
                        R.string.account_logout_description,
                        R.string.account_logout_title,
                        AccountAlertAction(user, this, 1)
                    ).d()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled ids report the event as consumed; any other id goes to super.
        return true
    }

    override fun onResume() {
        super.onResume()
        (analyticsTracker.value as AnalyticsTracker).track(null, "account")
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        (mainViewModel.value as MainViewModel).pendingState.l(null)
        // Built on childFragmentManager, so the pages belong to this fragment rather than to the
        // activity.
        val adapter = FragmentTabAdapter(s0_2(childFragmentManager))

        // Tabs: profile and settings, each with its title
        val pages = arrayOf(
            ProfileFragment::class.java.newInstance().apply { arguments = bundleOf() } to getString(R.string.account_profile),
            SettingsFragment::class.java.newInstance().apply { arguments = bundleOf() } to getString(R.string.account_settings)
        )
        // Fragments and titles are added in the same order, so index 0 pairs profile with its
        // title and index 1 pairs settings with its title; the two lists must stay aligned.
        adapter.fragments.addAll(pages.map { it.first })
        adapter.titles.addAll(pages.map { it.second })

        binding.viewPager.adapter = adapter
        // Called after the pager has its adapter, so the tabs are created from the adapter's
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // while the fragment lives on.
        viewModel.userState.observe(viewLifecycleOwner, m_2(this, 4))
    }

    /** Markers that the merged observers (androidx.lifecycle.m_2, UiObserver) read. */
    companion object {
        @JvmField val initialIndex = 0
        @JvmField val INIT_MARKER = 0
    }
}
