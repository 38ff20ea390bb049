package com.tornetec.android.afpress.ui.splash_screen

import android.os.Bundle
import app.databinding.LottieLogoBinding
import app.splash.SplashViewModel
import androidx.appcompat.widget.d_2
import com.tornetec.android.afpress.R
import activity.BaseSearchActivity
import app.download.LanguagePreferences
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenActivity : BaseSearchActivity<SplashViewModel, LottieLogoBinding>()  {

    private val viewModelLazy: Lazy<SplashViewModel> = viewModel()
    /**
     * Resolved on first read, by FirstLaunchRouter, which checks the first-launch flag.
     */
    @JvmField
    val languagePreferences: Lazy<LanguagePreferences> = inject()

    /**
     * Resolves the Koin view model on first access.
     */
    override val viewModel: SplashViewModel
        get() = viewModelLazy.value

    override val layoutId: Int = R.layout.activity_splash_screen

    /**
     * Fades the logo to full opacity over 200 ms from its current alpha.
     */
    override fun onViewReady(savedInstanceData: Bundle?) {

        (binding as LottieLogoBinding).logoImage.animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(d_2(this, 3))
    }

    override fun setupObservers() {

        super.setupObservers()

        viewModel.loadingLiveData.observe(this) { }
    }
}
