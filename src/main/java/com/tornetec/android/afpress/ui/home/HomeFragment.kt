package com.tornetec.android.afpress.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsTracker
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.MainActivity2
import com.bumptech.glide.c_2
import app.databinding.ShimmerListBinding
import app.ui4.FragmentHost
import app.home.listeners.HomeViewModel
import kotlinx.android.synthetic.main.fragment_home.*
import app.ui3.MainViewModel
import media.MediaAdapter
import media.MediaStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment: FragmentHost<HomeViewModel, ShimmerListBinding>(){

    override val layoutId: Int = R.layout.fragment_home
    override val viewModel: HomeViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val adapter = MediaAdapter(this, shouldDisplayPreviousMedia = true, shouldTagLockedContent = true, shouldOpenWebUrl = true)
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onViewCreated(savedInstanceState: Bundle?) {

        // Runs before any observer is registered, so deeplinkValue holds null from the start of
        // every view creation.
        mainViewModel.deeplinkValue.l(null)

        viewModel.creditsDial.observe(viewLifecycleOwner) { creditDial ->
            homeFragment_totalDataConsumed.apply {
                // A null credit dial hides the widget entirely. A non-null one refreshes its data,
                // click target and visibility on every emission.
                creditDial?.let {
                    data = it
                    setOnClickListener {
                        widgetCredits_imageView.findNavController().navigate(R.id.pnrStatusAction)
                    }
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
        }

        adapter.onClick = { media, status, holder ->
            when(status){
                MediaStatus.NORMAL ->{
                    // Only article, freemium or video assets react. Other assets and any
                    // non-NORMAL status ignore the click.
                    if (media?.asset != null && (media.asset.isArticle || media.asset.isFreemium || media.asset.isVideo)) {
                        viewModel.setResetCacheCreditDialInHomeFragment(false)

                        when {
                            // Checked before isArticle, so an asset flagged both as article and
                            // video opens the video screen.
                            media.asset.isFreemium || media.asset.isVideo -> findNavController()
                                .navigate(
                                    R.id.videoAction,
                                    Bundle().also {
                                        it.putParcelable("media", media)
                                    })
                            // The article screen needs the card view for the shared-element
                            // transition. If the holder or its card view is null, nothing opens,
                            // though the reset flag above was already set to false.
                            media.asset.isArticle -> holder?.articleCardView?.let { cardView ->
                                findNavController().navigate(
                                    R.id.articleAction,
                                    bundleOf("media" to media),
                                    null,
                                    FragmentNavigatorExtras(
                                        cardView to cardView.transitionName
                                    )
                                )
                            }
                        }
                    }
                }
                else ->{}
            }
        }

        // Every emission is submitted to the adapter, including null and empty lists.
        viewModel.stockItems.observe(this){ stockItems ->
            adapter.submitList(stockItems)
        }

        // Declared inside onViewCreated, so the flag resets each time the view is recreated and
        // the first page is requested at most once per view.
        var isFirstPageRequested = false
        viewModel.stockItems.observe(viewLifecycleOwner){ stockItems ->
            if (stockItems.isNullOrEmpty()){
                // request the first page only once for an empty list
                if(!isFirstPageRequested){
                    isFirstPageRequested = true
                    viewModel.setResetCacheCreditDialInHomeFragment(true)
                    viewModel.fetchStockItemsFirstPage()
                }

                homeFragment_displayMessageConstraintLayout.visibility = View.VISIBLE
            }
        }

        binding {
            with(recyclerView){
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = this@HomeFragment.adapter
                // span count depends on the device type
                layoutManager = GridLayoutManager(requireContext(), when(c_2.e(requireContext()).ordinal){
                    0 -> 3
                    // Any ordinal other than 0 or 1 falls back to 2 columns.
                    1 -> 4
                    else -> 2
                })
            }
            with(swipeRefresh){
                setOnRefreshListener {
                    // ONLY REFRESH WHEN USER IS ON THE FIRST PAGE
                    if((requireActivity() as MainActivity2).activeBottomItem == 0){
                        analyticsTracker.track(stockType = "home-refresh")
                        viewModel.setResetCacheCreditDialInHomeFragment(true)
                        viewModel.setResetCacheCreditDial(true)
                        viewModel.setResetCache(true)
                        // Cleared before the fetch calls below run.
                        viewModel.isAlreadyFetchedAllPageOnLaunch = false
                        viewModel.fetchCreditDial()
                        viewModel.fetchStockItems()
                        // Sorts and reverses currentState in place, so the view model keeps this
                        // order; for example, priorities [1, 3, 2] become [3, 2, 1].
                        viewModel.currentState.let { currentStateList ->
                            currentStateList.sortBy {stockList->
                                stockList.priority
                            }
                            currentStateList.reverse()
                            // If any list has notFetch set, the refresh ends here and
                            // fetchAllStockItems is skipped.
                            currentStateList.forEach { stockList ->
                                if(stockList.notFetch){
                                    return@setOnRefreshListener
                                }
                            }
                        }
                        viewModel.fetchAllStockItems()
                    }
                }
                // The spinner mirrors isFetchingAllLiveData, so it only stops once that reports
                // false.
                viewModel.isFetchingAllLiveData.observe(viewLifecycleOwner) { isScrolling ->
                    isRefreshing = isScrolling
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.track(null, "home")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
