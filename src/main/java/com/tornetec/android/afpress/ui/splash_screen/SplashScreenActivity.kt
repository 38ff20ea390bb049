package com.tornetec.android.afpress.ui.splash_screen

import android.os.Bundle
import app.databinding.LottieLogoBinding
import app.splash.SplashViewModel
import androidx.appcompat.widget.d_2
import com.tornetec.android.afpress.R
import activity.BaseSearchActivity
import app.download.LanguagePreferences
import app.booking.Session
import app.function.NoArgAction
import app.lazy.DispatchLambda
import app.splash.FirstLaunchRouter
import app.splash.SsoConfirmHandler
import app.splash.SsoSaveDialogHandler
import com.bumptech.glide.Alerts
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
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

    /**
     * The booking that the airline's app hands over in the start's [SSO_RESERVATION] extra (a
     * ReservationFromSSO's JSON): offered for sign-in when no booking is stored, else in place of
     * the stored one; after either answer the splash waits for the sign-in, then for a booking or a
     * user (DispatchLambda kind 4), unless declined with neither stored. False when the start hands nothing over.
     */
    fun handOver(session: Session): Boolean {
        val json = intent.getStringExtra(SSO_RESERVATION) ?: return false
        val reservation = Gson().fromJson(json, ReservationFromSSO::class.java)
        val stored = session.actualPnr
        val next = NoArgAction {
            // a sign-in under way (confirm, replace)
            val requests = viewModel.getSession().scope.coroutineContext.job.children.toList()
            val signingIn = requests.isNotEmpty()
            // declined with nothing stored: the start goes on as without one
            if (stored == null && session.user == null && !signingIn) {
                FirstLaunchRouter(this, session, null).invokeSuspend(Unit)
            } else {
                // after a sign-in, the main screen opens as after the login screen's: once it is
                // done (a signed-in account is ready before), so that its requests cancel none of it
                if (signingIn) intent.putExtra("refreshSession", false)
                lifecycleScope.launch {
                    requests.joinAll()
                    DispatchLambda(this@SplashScreenActivity, 4).invoke()
                }
            }
        }
        if (stored == null) {
            Alerts.alert(this, R.string.sso_confirm_message, R.string.sso_confirm_title, SsoConfirmHandler(viewModel, reservation, next, 1)).show()
        } else {
            Alerts.alert(this, R.string.sso_replace_message, R.string.sso_replace_title, SsoSaveDialogHandler(viewModel, stored, reservation, next, 1)).show()
        }
        return true
    }

    companion object {
        /** The start's extra that holds a booking handed over by the airline's app. */
        const val SSO_RESERVATION = "reservationFromSSO"
    }
}
