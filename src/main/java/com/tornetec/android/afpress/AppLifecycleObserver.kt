/*
 * Listens for the whole process moving to the foreground and, on each ON_START, launches a
 * LifecycleStateCollector on the IO dispatcher within the scope that App supplies, handing it this
 * observer so it can read the three injected fields.
 */
package com.tornetec.android.afpress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.download.DownloadController
import app.download.NetworkStatus
import app.download.PnrViewModel
import app.handlers.LifecycleStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di2.KoinComponent
import org.koin.core.component.inject

class AppLifecycleObserver(private val scope: CoroutineScope) : LifecycleObserver, KoinComponent {

    /** Read by LifecycleStateCollector. */
    val downloadRepository by inject<DownloadController>()
    val network by inject<NetworkStatus>()
    val pnrViewModel by inject<PnrViewModel>()

    /**
     * Each foreground transition starts a new collector, and nothing here cancels the one started
     * earlier.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        scope.launch(
            context = Dispatchers.IO,
            block = LifecycleStateCollector(this)
        )
    }

}
