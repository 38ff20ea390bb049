/*
 * Shows a feedback form that is loaded on Dispatchers.IO, and closes when the form or the network
 * asks it to. While the screen exists, two local broadcast receivers listen: one for
 * "com.usabilla.redirectToPlayStore" and one for "com.usabilla.closeForm", which finishes the
 * activity. A lifecycle observer unregisters both receivers on ON_DESTROY. showNetworkError
 * reports an error category chosen from the online state, then closes the screen, as does a result
 * for request code 1.
 */
package com.tornetec.android.afpress.ui.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.n
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.AccountViewModel
import account.AppBroadcastReceiver
import account.FeedbackLoader
import account.ViewModelLazyFactory
import activities.BaseActivity
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import app.download.AppErrorPresenter as FeedbackController
import app.download.NetworkStatus as NetworkRepository
import app.databinding.ToolbarProgressBinding
import app.error.CategoryEnum
import app.handlers.ComponentDependencyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.setStatusBarColor as applyStatusBarColor
import survey.SurveyConfig

class FeedbackActivity : BaseActivity(), SurveyConfig {

    /**
     * Resolved lazily and cast to the error presenter in showNetworkError.
     */
    val feedbackController = lazy(ComponentDependencyProvider(this, 3))
    private val networkRepository = lazy(ComponentDependencyProvider(this, 10))

    override val layoutId: Int = R.layout.activity_feedback

    private val viewModelLazy = lazy(ViewModelLazyFactory(this, 1))

    override val viewModel: AccountViewModel
        get() = viewModelLazy.value as AccountViewModel

    override fun setupContent(savedInstanceState: Bundle?) {
        // The layout must produce a ToolbarProgressBinding, or this cast throws.
        setSupportActionBar((binding as ToolbarProgressBinding).toolbar)
        supportActionBar?.n()
        applyStatusBarColor(android.R.color.black)

        // Ignores the context and intent, so any closeForm broadcast ends the screen.
        val closeFormListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                finish()
            }
        }
        val redirectListener = AppBroadcastReceiver()
        // Local broadcasts reach only receivers in this app process.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(redirectListener, IntentFilter("com.usabilla.redirectToPlayStore"))
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(closeFormListener, IntentFilter("com.usabilla.closeForm"))
        // ... and unregistered when this screen is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this, the manager would keep both receivers, and closeFormListener would
                // keep a reference to this activity after it is destroyed.
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(redirectListener)
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(closeFormListener)
            }
        })

        // Load the feedback form
        b_2.m(this).launch(Dispatchers.IO) {
            // The loader gets this activity and runs off the main thread.
            FeedbackLoader(this@FeedbackActivity).load()
        }
    }

    /**
     * Hides the progress bar, then reports NETWORK unless isOnline is exactly true; a null
     * (unknown) online value also counts as NETWORK, and only a true value gives UNKNOWN_SHOW.
     */
    fun showNetworkError() {
        (binding as ToolbarProgressBinding).progressBar.visibility = View.GONE
        (feedbackController.value as FeedbackController).reportError(
            if ((networkRepository.value as NetworkRepository).isOnline.value != true) CategoryEnum.NETWORK else CategoryEnum.UNKNOWN_SHOW,
            null
        )
        // The error is reported before the screen starts finishing.
        ActivityCompat.finishAfterTransition(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 closes the screen; any other result leaves it open.
        if (requestCode == 1) {
            ActivityCompat.finishAfterTransition(this)
        }
    }
}
