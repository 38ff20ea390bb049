/*
 * Runs a login screen in one of two modes, full login or reservation-only, chosen by intent extras
 * that also decide whether the screen was opened from the splash. onCreate reads those extras
 * before calling super so the theme and the view model's showFullLogin flag are set early.
 * onViewCreated then styles the screen for the splash or toolbar variant, animates the two tab
 * buttons to match the mode and wires the text watchers, click handlers and observers. Errors from
 * the shared error presenter are turned into field highlights by showErrors, and each errorState
 * emission wipes them through clearErrors. A successful result for request code 1 passes an
 * authorization code to the reservation view model's login.
 */
package com.tornetec.android.afpress.ui.login

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.n
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import activity.BaseSearchActivity
import analytics.AnalyticsTracker
import com.tornetec.android.afpress.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import app.databinding.FormBindingBase
import display.setWindowBackground
import app.download.AppErrorPresenter
import app.error.CategoryEnum
import extensions.setClickAction
import app.login.EnterKeyListener
import app.login.IdentifierToggleClick
import app.login.LoginClickHandler
import app.login.LoginObserver
import app.login.LoginTextWatcher
import app.login.LoginViewModel
import app.login.MarginAnimatorListener
import app.error.DownloadException
import app.reader.article.UiObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity: BaseSearchActivity<LoginViewModel, FormBindingBase>() {

    companion object{
        /** Read by UiObserver before it works on this activity. */
        @JvmField val INIT_MARKER = 0

        /** Read by the login's merged callbacks (WindowInsetsHandler) before they work on it. */
        @JvmField val CLASS_INIT = 0

        /**
         * Takes the activity as a parameter so it can be called as a static helper; with(activity)
         * makes binding resolve against that instance.
         */
        @JvmStatic
        fun clearErrors(activity: LoginActivity) {
            with(activity) {
                binding {
                    // The text is cleared as well as hidden, so a later showErrors never briefly
                    // shows an old message.
                    error.text = null
                    error.visibility = View.GONE
                    identifierLayout.error = null
                    lastNameLayout.error = null
                    firstNameLayout.error = null
                }
            }
        }

        /**
         * Marks the fields concerned by the error, then shows its message. Other error types are
         * left to the other screens.
         */
        @JvmStatic
        fun showErrors(activity: LoginActivity, error: DownloadException?) {
            with(activity) {
                // mark the fields concerned by the error, then display its message
                when (error?.category) {
                    // For example, PNR_BAD_PAX flags first and last name, while a null error or
                    // any unlisted category takes the else branch and returns, leaving the screen
                    // unchanged.
                    CategoryEnum.PNR_BAD_PAX -> {
                        // The single space flags the field without adding text under it; the
                        // readable message goes only to the shared error view.
                        binding.firstNameLayout.error = " "
                        binding.lastNameLayout.error = " "
                    }
                    CategoryEnum.PNR_BAD_CREDENTIALS -> {
                        binding.identifierLayout.error = " "
                        binding.lastNameLayout.error = " "
                    }
                    // This type and PNR_NOT_AF mark no field but still show the message.
                    CategoryEnum.AUTHENTICATION_BAD_CREDENTIALS -> {}
                    CategoryEnum.PNR_EXPIRED -> {
                        binding.identifierLayout.error = " "
                    }
                    CategoryEnum.PNR_NOT_AF -> {}
                    else -> return
                }
                // Reached only for the five listed categories.
                binding.error.text = errorViewModel.getMessageText(error)
                binding.error.visibility = View.VISIBLE
            }
        }
    }

    override val layoutId: Int = R.layout.activity_login
    override val viewModel: LoginViewModel by viewModel()
    /**
     * Kept as a Lazy field; the analyticsTracker getter resolves it on first use.
     */
    @JvmField val tracker: Lazy<AnalyticsTracker> = inject()
    private val analyticsTracker: AnalyticsTracker get() = tracker.value
    private val errorViewModel: AppErrorPresenter by inject()
    @JvmField var isFromSplash = true
    /**
     * Decides which tab starts active and whether the reservation fields are shown.
     */
    private var isOnlyPnr: Boolean = false
    @JvmField val buttonCornerRadius: Float = 24f
    @JvmField var showFullLogin: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // hasExtra checks only that the key is present, so an extra holding false still counts as
        // true.
        isFromSplash = intent.hasExtra("isFromSplash")
        isOnlyPnr = intent.hasExtra("isOnlyPnr")
        showFullLogin = !isOnlyPnr

        // The theme must be set before super.onCreate inflates anything, or it would not apply to
        // this screen.
        if (isFromSplash) setTheme(R.style.LoginPage)

        super.onCreate(savedInstanceState)
        // The view model's saved state can be read only once super.onCreate has restored it.
        viewModel.showFullLogin.l(showFullLogin)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

        viewModel.isOnlyPnr = isOnlyPnr
        // Any new error state clears the previous field highlights first.
        viewModel.errorState.observe(this) {
            clearErrors(this)
        }

        if (isFromSplash) {
            binding{
                toolbar.visibility = View.GONE
                next.visibility = View.VISIBLE
            }
            // Only the first insets dispatch sets the top padding; later dispatches are ignored,
            // and the insets are returned unconsumed.
            var isInsetApplied = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.photoLayout) { _, insets ->
                if (!isInsetApplied) {
                    isInsetApplied = true
                    binding.photoLayout.updatePadding(top = insets.systemWindowInsetTop)
                }
                insets
            }
            // blurred background picture
            val photoLayout = binding.photoLayout
            // Builds a res-scheme URI whose path is the drawable id, then blurs the picture with
            // radius 20 before display.
            val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.Builder().scheme("res").path(R.drawable.picture_login.toString()).build())
                .setPostprocessor(BlurPostProcessor(20, photoLayout.context))
                .build()
            // Passing the old controller lets Fresco reuse it rather than build a fresh one on
            // each call.
            photoLayout.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(photoLayout.controller)
                .build()
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.n()
            setWindowBackground(this, android.R.color.black)

            binding{
                logo.visibility = View.GONE
                next.visibility = View.GONE
            }
        }

        binding.titleView.text =
            application.getString(if (isOnlyPnr) R.string.login_description_reservation else R.string.login_description_login)

        // CHANGE UI TAB / PNR
        with(binding.userButton){
            // The button of the current mode is animated in and the other out, so in full-login
            // mode the user button is the raised one.
            if (!isOnlyPnr) {
                animateButtonIn(this)
            } else {
                animateButtonOut(this)
            }
            setClickAction(this, IdentifierToggleClick(this@LoginActivity, this, 0))
        }

        with(binding.pnrButton){
            if (isOnlyPnr) {
                animateButtonIn(this)
            } else {
                animateButtonOut(this)
            }
            // In reservation-only mode the PNR button gets no click action, so the user cannot
            // switch modes.
            if (!isOnlyPnr) setClickAction(this, IdentifierToggleClick(this@LoginActivity, this, 1))
        }

        // Raising the root layout to 72 keeps it drawn above the fake container at elevation 0.
        binding.rootLayout.elevation = 72f
        binding.fakeContainer.elevation = 0f

        setClickAction(binding.loginButton, LoginClickHandler(this@LoginActivity, 0))
        setClickAction(binding.loginButtonView, LoginClickHandler(this@LoginActivity, 1))
        if (isOnlyPnr){
            binding.pnrButton.compoundDrawablePadding = b_2.h(this@LoginActivity, 16)
        } else{
            // In full-login mode the reservation fields are hidden until a toggle shows them.
            binding.apply {
                identifierLayout.visibility = View.GONE
                lastNameLayout.visibility = View.GONE
                firstNameLayout.visibility = View.GONE
            }
        }

        binding.apply{
            identifierEditText.addTextChangedListener(LoginTextWatcher(this@LoginActivity, 0))
            lastNameEditText.addTextChangedListener(LoginTextWatcher(this@LoginActivity, 1))
            firstNameEditText.addTextChangedListener(LoginTextWatcher(this@LoginActivity, 2))
            firstNameEditText.setOnKeyListener(EnterKeyListener(this@LoginActivity))
        }

        with(binding.next){
            paintFlags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
            viewModel.passwordOnly.observe(this@LoginActivity, UiObserver(9, this, this@LoginActivity))
        }

        // Errors that are not DownloadException become null, and showErrors ignores null.
        errorViewModel.messageLiveData.observe(this) { error -> showErrors(this, error as? DownloadException) }
        viewModel.loginSucceeded.observe(this, LoginObserver(this, 1))
        analyticsTracker.track(null, "login")
    }

    /**
     * Handle Login Animation using animator animation between PNR/Login views
     */
    fun animateButtonIn(button: AppCompatButton) {
        // Removing the state list animator stops the button's pressed-state animation from
        // overriding the elevation set here.
        button.stateListAnimator = null
        button.elevation = 72f
        val handler = Handler()
        // The radius grows by 1 every 10 ms; from 0 to 24 that takes 24 steps, about 240 ms, then
        // the runnable stops rescheduling itself.
        var cornerRadius = 0f
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (cornerRadius < buttonCornerRadius) {
                    cornerRadius++
                    (button.background as? GradientDrawable)?.setCornerRadius(cornerRadius)
                    handler.postDelayed(this, 10L)
                }
            }
        }, 0L)
        button.updatePadding(bottom = b_2.i(button, 20f))

        button.typeface = ResourcesCompat.getFont(this@LoginActivity, R.font.excellence_in_motion_screen_bold)

        (button.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            ValueAnimator.ofInt(params.topMargin, b_2.i(button, 0f)).apply {
                addUpdateListener(MarginAnimatorListener(params, button, 0))
                // The empty adapter overrides nothing, so this listener adds no behaviour.
                addListener(object : AnimatorListenerAdapter() {})
                duration = 300
                start()
            }
        }
    }

    /**
     * Handle Login Animation using animator animation between PNR/Login views
     */
    fun animateButtonOut(button: AppCompatButton) {
        button.stateListAnimator = null
        button.elevation = 0f
        val handler = Handler()
        // Mirrors animateButtonIn: the radius drops by 1 every 10 ms from 24 down to 0.
        var cornerRadius = buttonCornerRadius
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (cornerRadius > 0f) {
                    cornerRadius--
                    (button.background as? GradientDrawable)?.setCornerRadius(cornerRadius)
                    handler.postDelayed(this, 10L)
                }
            }
        }, 0L)
        button.typeface = ResourcesCompat.getFont(this@LoginActivity, R.font.excellence_in_motion_screen_regular)
        (button.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            ValueAnimator.ofInt(params.topMargin, b_2.i(button, 10f)).apply {
                addUpdateListener(MarginAnimatorListener(params, button, 1))
                duration = 300
                start()
            }
        }

        // In reservation-only mode the inactive button and the fake container are removed from
        // layout, not just flattened.
        if (isOnlyPnr) {
            button.visibility = View.GONE
            binding.fakeContainer.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass; a missing AUTHORIZATION_CODE_RESULT extra gives null, so
        // login is not called.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            data.getStringExtra("AUTHORIZATION_CODE_RESULT")?.let { viewModel.pnrViewModel.value.login(it) }
        }
    }
}
