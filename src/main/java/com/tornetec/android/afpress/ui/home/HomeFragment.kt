package com.tornetec.android.afpress.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsTracker
import com.tornetec.android.afpress.R
import com.bumptech.glide.c_2
import app.databinding.ShimmerListBinding
import app.ui4.FragmentHost
import app.home.listeners.HomeCreditsObserver
import app.home.listeners.HomeViewModel
import app.home.listeners.MediaClickHandler
import app.home.listeners.RefreshStopper
import app.ui3.MainViewModel
import app.media.MediaAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment: FragmentHost<HomeViewModel, ShimmerListBinding>(){

    override val layoutId: Int = R.layout.fragment_home
    override val viewModel: HomeViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    @JvmField val adapter = MediaAdapter(this, true, true, true)
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onViewCreated(savedInstanceState: Bundle?) {

        // Runs before any observer is registered, so the home tab shows no rubric title.
        mainViewModel.pendingState.l(null)

        // Welcome text, credit widgets and favourites follow the session.
        viewModel.session.observe(viewLifecycleOwner, HomeCreditsObserver(this, 0))

        // A tapped media opens its detail screen.
        adapter.clickListener = MediaClickHandler(requireActivity(), 5)

        // Every emission is submitted to the adapter, including empty lists.
        viewModel.configTransformed.observe(viewLifecycleOwner, HomeCreditsObserver(this, 1))

        binding {
            with(recyclerView){
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = this@HomeFragment.adapter
                // span count depends on the device type
                layoutManager = GridLayoutManager(requireContext(), when(s.g_2.e(c_2.e(requireContext()))){
                    0 -> 3
                    // Any ordinal other than 0 or 1 falls back to 2 columns.
                    1 -> 4
                    else -> 2
                })
            }
            with(swipeRefresh){
                setOnRefreshListener {
                    analyticsTracker.track(stockType = "home-refresh")
                    this@HomeFragment.viewModel.refresh()
                    // The spinner stops once the refresh is asked for.
                    post(RefreshStopper(this, 0))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.track(null, "home")
    }

    companion object {
        @JvmField val CLASS_INIT = 0
        @JvmField val INIT_MARKER = 0
    }
}
