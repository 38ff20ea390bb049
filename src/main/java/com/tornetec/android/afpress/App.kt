/*
 * Boots the application process: it starts Koin, sets up the Fresco image pipeline and the survey
 * and campaign SDKs, and then starts the background work for downloads, podcasts, credentials and
 * network state. Every injected property is a lazy Koin delegate, so none of them may be read
 * before startKoin runs at the top of onCreate. Long-running work goes to appScope, so onCreate
 * returns without waiting for it. Later, onTrimMemory maps system trim levels onto the
 * MemoryListener that Fresco was given as its trimmable registry.
 */
package com.tornetec.android.afpress

import android.app.Application
import android.content.ComponentCallbacks2
import androidx.lifecycle.ProcessLifecycleOwner
import campaign.CampaignSdk
import app.error.CategoryEnum
import app.download.DownloadController
import app.download.ErrorHandler
import app.download.MediaExpirationManager
import app.download.NetworkStatus
import app.download.PnrViewModel
import app.download.ReloadLambda
import app.error.DownloadException
import app.handlers.BasicAuthLambda
import app.handlers.ActionHandler
import app.handlers.NetworkStateCollector
import app.logging.Logger
import app.media.delivery.PodcastApi
import app.media.delivery.PodcastMediaService
import app.memory.MemoryListener
import app.evdarix.actions.EvdarixMediaProvider
import app.network.RetrofitBuilder
import app.survey.SurveyDefaults
import com.tornetec.android.afpress.cpp.LicenseManager
import com.facebook.common.memory.MemoryTrimType
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

class App : Application() {

    private val errorHandler by inject<ErrorHandler>()
    private val podcastMediaService by inject<PodcastMediaService>()
    private val startup by inject<DownloadController>()
    private val config by inject<EvdarixMediaProvider>()

    /** The same media provider, for the credentials collector (AppUpdateCollector kind 0). */
    @JvmField val mediaProviderLazy: Lazy<EvdarixMediaProvider> = inject()
    private val dataStore by inject<OrDataStoreProto>()

    private val repository by inject<PnrViewModel>()

    private val sessionRepository: SessionRepository by inject()

    /** Read by NetworkStateCollector, which registers its callback and removes expired media. */
    val network by inject<NetworkStatus>()
    val expiration by inject<MediaExpirationManager>()

    /**
     * SupervisorJob keeps one failing launched block from cancelling the other blocks started on
     * this scope; all of them run on the IO dispatcher.
     */
    val appScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Created with the App so it exists before initializeFresco registers it and before any trim
     * callback forwards events to it.
     */
    private val memoryListener = MemoryListener()

    /**
     * Built on first use in onCreate, which is after Koin has started, so the observer's own
     * injections can resolve.
     */
    private val lifecycleObserver by lazy {
        AppLifecycleObserver(appScope)
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first: each `by inject` property above resolves from the Koin container the
        // first time it is read.
        startKoin(ActionHandler(this, 0) as KoinAppDeclaration)

        initializeFresco()
        SurveyDefaults.instance(this)

        val ids = ArrayList<String>(1).apply {
            add(getString(R.string.usabilla_key))
        }

        // SurveyDefaults.appId is set before the UUID check, so a malformed key is still stored
        // there; only CampaignSdk.start is skipped, and the error is logged.
        val appId = getString(R.string.usabilla_key)
        if (appId != null) {
            try {
                SurveyDefaults.appId = appId
                UUID.fromString(appId)
                CampaignSdk.start(applicationContext, appId)
            } catch (e: IllegalArgumentException) {
                Logger.logError("The appId $appId has wrong format: expected UUID")
            }
        }

        // Runs whether or not the UUID check passed, registering the single key collected in ids.
        for (id in ids) {
            SurveyDefaults.registerTag(this@App, id, null)
        }

        // Adding the observer here means every later ON_START of the process launches a
        // LifecycleStateCollector.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        startup.launchPendingCheck()
        repository.launchJob(ReloadLambda(repository))
        // Creates the podcast API client for the configured base URL
        podcastMediaService.api = com.bumptech.glide.c_2.c(
            RetrofitBuilder(),
            PodcastApi::class.java,
            getString(R.string.firebase_podcast_url),
            30L,
            null,
            null
        )

        // The same two values are stored on the provider and handed to BasicAuthLambda, which runs
        // asynchronously on appScope.
        val basicAuth = LicenseManager.evdarixBasicAuth()

        val pos = LicenseManager.evdarixPointOfSale()

        config.evdarixBasicAuth = basicAuth
        config.evdarixPointOfSale = pos

        appScope.launch(
            block = BasicAuthLambda(
                this@App,
                basicAuth,
                pos
            )
        )

        appScope.launch(block = NetworkStateCollector(this))

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Levels outside the three groups below match no branch and do nothing.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
                -> {
                // Foreground pressure levels are the only case that also drops Fresco's in-memory
                // caches outright, on top of the trim signal.
                try {
                    memoryListener.onTrim(MemoryTrimType.OnCloseToDalvikHeapLimit)
                    Fresco.getImagePipeline().clearMemoryCaches()

                } catch (e: Exception) {
                    // A failure is reported as a hidden error, and a failure while reporting is
                    // swallowed, so this callback never throws back into the system.
                    try {
                        errorHandler.postError(
                            DownloadException(
                                category = CategoryEnum.UNKNOWN_DO_NOT_SHOW,
                                cause = e
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }

            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
                -> {
                try {
                    memoryListener.onTrim(MemoryTrimType.OnAppBackgrounded)
                } catch (e: Exception) {
                    try {
                        errorHandler.postError(
                            DownloadException(
                                category = CategoryEnum.UNKNOWN_DO_NOT_SHOW,
                                cause = e
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }

            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE,
                -> {
                try {
                    memoryListener.onTrim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity)
                } catch (e: Exception) {
                    try {
                        errorHandler.postError(
                            DownloadException(
                                category = CategoryEnum.UNKNOWN_DO_NOT_SHOW,
                                cause = e
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Downsampling lets large images be decoded at reduced size, and the registry links the
     * pipeline's caches to the trim events sent in onTrimMemory.
     */
    private fun initializeFresco() {
        val pipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setDownsampleEnabled(true)
            .setMemoryTrimmableRegistry(memoryListener)
            .build()

        Fresco.initialize(this, pipelineConfig)
    }

}
