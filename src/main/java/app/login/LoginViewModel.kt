package app.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import app.data.AppRepository
import app.download.NetworkStatus
import app.download.PnrViewModel
import app.handlers.ActionHandler
import app.mlkit.logging.CursorUtils
import core.RectHighlight
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The login screen's state: the booking form (booking code, last and first name) with its
 * validity, the form shown (account sign-in or booking), and the sign-in's progress and outcome
 * as PnrViewModel and the stored bookings and users report them.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /** Signs in by booking (login with the form) or by account (login with the page's code). */
    @JvmField
    val pnrViewModel: Lazy<PnrViewModel> = inject()
    private val repository: AppRepository by inject()
    private val network: NetworkStatus by inject()

    /** The booking form's fields, which the layout binds both ways. */
    @JvmField
    val userId = q0_2<String?>()
    @JvmField
    val userLastName = q0_2<String?>()
    @JvmField
    val userFirstName = q0_2<String?>()

    /** Six characters for the booking code, a non-blank text for each name. */
    @JvmField
    val identifierValid = validity(userId, f1_2.SIX_CHARACTERS)
    @JvmField
    val lastNameValid = validity(userLastName, f1_2.NOT_BLANK)
    @JvmField
    val firstNameValid = validity(userFirstName, f1_2.NOT_BLANK_SECOND)

    /** True while the account sign-in is shown, false for the booking form. */
    @JvmField
    val showFullLogin = q0_2(true)

    /** Set when the screen is opened for a booking only; its skip button then opens the kiosk. */
    @JvmField
    val passwordOnly = q0_2(false)
    var isOnlyPnr: Boolean = false
        set(value) {
            field = value
            passwordOnly.l(value)
        }

    /** True while a sign-in runs. */
    @JvmField
    val onProgress: LiveData<Boolean> = pnrViewModel.value.loading
    val isLoading: Boolean
        get() = onProgress.value == true

    /** Emits each time a sign-in starts, so the screen clears the marks of the previous error. */
    val errorState = p0_2<Boolean>().apply {
        m(onProgress) { loading -> if (loading == true) l(true) }
    }

    /**
     * Whether the login button takes clicks (its cover, which marks the invalid fields, takes them
     * otherwise): no sign-in runs, and the account sign-in is shown or the booking form is valid.
     * A field not evaluated yet counts as false.
     */
    @JvmField
    val isValid = p0_2<Boolean>().apply {
        val sources = mapOf("isLoading" to onProgress, "isUserLogin" to showFullLogin,
            "isIdentifierValid" to identifierValid, "isFirstNameValid" to firstNameValid,
            "isLastNameValid" to lastNameValid)
        sources.values.forEach { source ->
            m(source) { l(f1_2.FORM_ENABLED.evaluateLiveData(sources.mapValues { it.value.value ?: false })) }
        }
    }

    /** The network state; the screen watches it once when it was opened from the splash. */
    @JvmField
    val isConnected: q0_2<Boolean> = network.isOnline

    /** The outcome of the stored booking and user (ActionHandler kind 4) while no sign-in runs. */
    @JvmField
    val loginSucceeded: p0_2<*> = CursorUtils.combine(
        arrayOf(
            RectHighlight("pnr", repository.observePnrs()),
            RectHighlight("user", repository.observeUsers()),
            RectHighlight("isLoading", onProgress)
        ),
        ActionHandler(this, 4)
    )

    private fun validity(field: LiveData<String?>, rule: f1_2) = p0_2<Boolean>().apply {
        m(field) { text -> l(rule.validateText(text)) }
    }
}
