package com.tornetec.android.afpress.ui.main

import account.ViewModelLazyFactory
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.q0_2
import androidx.appcompat.app.n
import androidx.navigation.NavController
import androidx.navigation.i
import base.BaseSearchActivity
import com.tornetec.android.afpress.R
import app.databinding.MainScreenBinding as ActivityMainBinding
import app.ui3.MainActivityObserver
import app.ui3.MainViewModel
import app.reader.article.UiObserver
import app.download.InAppUpdateViewModel
import app.download.checkUpdate
import app.booking.Config
import org.koin.android.ext.android.inject

class MainActivity : BaseSearchActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        /** Read by MainActivityObserver and UiObserver before they work on this activity. */
        @JvmField val INIT_MARKER = 0
        @JvmField val DEFAULT_FLAGS = 0
    }

    override val viewModel: MainViewModel by lazy {
        ViewModelLazyFactory(this, 10).createViewModel() as MainViewModel
    }

    override val layoutId: Int = R.layout.activity_main

    @JvmField var hasHandledIntent: Boolean = false

    /** The selected tab's controller, set by UiObserver kind 10 when it builds the tabs. */
    @JvmField var currentNavController: q0_2<NavController>? = null

    private val inAppUpdate: Lazy<InAppUpdateViewModel> = inject()

    private val warnings: Lazy<app.download.WarningViewModel> = inject()

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.n()

        viewModel.pendingState.observe(this, MainActivityObserver(this, 2))

        // lifecycleState is observed here only on a fresh start. After a restore,
        // onRestoreInstanceState registers the same observer instead, so each path registers it
        // once.
        if (savedInstanceState == null) {
            // State holder shared with the observer
            val holder = kh.v_2()
            viewModel.lifecycleState.observe(this, UiObserver(10, holder, this))
        }

        viewModel.dispatcher.observe(
            this,
            MainActivityObserver(this, 0)
        )
        // each config the screen gets (stored or just fetched) is checked for an in-app update
        viewModel.lifecycleState.observe(this) { inAppUpdate.value.checkUpdate(this, it as Config?) }
        // the warnings of downloads, deletions and credits show as snackbars above the tabs
        warnings.value.observeMessages(this, binding.root, binding.bottomNavigation)
    }

    fun handleIntent(intent: Intent?) {
        // A null intent, or one without the kiosk extra, leaves the selected tab unchanged.
        if (intent != null && intent.getBooleanExtra("kiosk", false)) {
            binding.bottomNavigation.setSelectedItemId(R.id.kiosk)
        }
    }

    /**
     * This is the restore-path twin of the registration that initViews skips when
     * savedInstanceState is non-null.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val holder = kh.v_2()
        viewModel.lifecycleState.observe(this, UiObserver(10, holder, this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no NavController is held, leaving up navigation unhandled.
        return currentNavController?.value?.i() ?: false
    }
}
