/*
 * Shows one press title's detail screen on the shared media-detail base. After the base setup it
 * binds the views, then asks the Play Store service for an in-app review flow when the review
 * helper says one is due, and passes the resulting task to ReviewRequestListener. Media updates go
 * to PressDetailObserver and favorite-box clicks go to PressDetailClickListener.
 */
package com.tornetec.android.afpress.ui.media.detail.press

import account.ViewModelLazyFactory
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.databinding.FavoriteHeaderBinding
import app.handlers.ComponentDependencyProvider
import app.imageload.MediaDetailActivity
import j4.MediaType
import app.favorites.PressDetailClickListener
import app.favorites.PressDetailObserver
import app.favorites.PressDetailViewModel
import app.ui.callbacks.ReviewRequestListener
import views.setClickHandler
import com.tornetec.android.afpress.R

class PressDetailActivity : MediaDetailActivity<FavoriteHeaderBinding, PressDetailViewModel>() {

    override val viewModel: PressDetailViewModel by lazy {
        ViewModelLazyFactory(this, 13).createViewModel() as PressDetailViewModel
    }

    /**
     * This is built lazily from ComponentDependencyProvider kind 12, and nothing is created until
     * value is first read; tertiaryViewModel works the same way with kind 28.
     */
    @JvmField val secondaryViewModel = lazy(ComponentDependencyProvider(this, 12))

    @JvmField val tertiaryViewModel = lazy(ComponentDependencyProvider(this, 28))

    override val layoutId: Int = R.layout.activity_press_detail

    override fun getMediaType(): MediaType = MediaType.PRESS

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        observeScaleType(binding.background)
        bindImageViews(binding.cover, binding.coverFrame)
        scrollView = binding.content
        bindBottomBar(binding.root)
        setupToolbar(binding.toolbar)

        // Requests the in-app review flow from the Play Store service when a review is due
        val reviewHelper = viewModel.extension
        if (reviewHelper.shouldShowReviewPopup()) {
            val context: Context = applicationContext ?: this
            val reviewManager = b9.x_2(hb.e_2(context))
            // The manager is kept on the helper, and the same helper is what ReviewRequestListener
            // receives at the end.
            reviewHelper.popup = reviewManager
            val reviewClient = reviewManager.t as hb.e_2
            val logger = hb.e_2.c
            logger.b("requestInAppReview (%s)", reviewClient.b)
            val task: y9.t_2
            // When reviewClient.a is null, an error is logged and a task is made at once without
            // contacting any service; that task still reaches the listener below.
            if (reviewClient.a == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        ib.f_2.c(logger.s, "Play Store app is either not installed or not the official version")
                    )
                }
                task = q9.g6.h(y8.h_2(-1, 2))
            } else {
                val completionSource = y9.j_2()
                val service = reviewClient.a
                val request = ib.h_2(reviewClient, completionSource, completionSource, 2)
                // The completion source joins service.e and gets its completion hook under the
                // lock service.f, so both change together for any other thread that holds that
                // lock.
                synchronized(service.f) {
                    service.e.add(completionSource)
                    completionSource.a.i(a5.b_2(3, service, completionSource))
                }
                synchronized(service.f) {
                    // k counts requests, and a previous value above zero is only logged as an
                    // existing connection.
                    if (service.k.getAndIncrement() > 0) {
                        val serviceLogger = service.b
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", ib.f_2.c(serviceLogger.s, "Already connected to the service."))
                        }
                    }
                }
                // The request runs later on whatever service.a() posts to, and its task is the one
                // the listener waits on.
                service.a().post(ib.h_2(service, completionSource, request, 0))
                task = completionSource.a
            }
            task.i(ReviewRequestListener(reviewHelper))
        }

        this.viewModel.mediaLiveData.observe(
            this,
            PressDetailObserver(this, 0)
        )

        binding.favoriteCheckBox.setClickHandler(
            PressDetailClickListener(this, 0)
        )
    }

    /**
     * Before the screen closes to remove its media (the trash button): unlike the podcast and video
     * screens, nothing plays here, so there is nothing to release.
     */
    fun prepareClose() {
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
