package account

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.databinding.BaseToggleRowBinding
import app.ui3.MainViewModel
import com.tornetec.android.afpress.R
import extensions.onClick
import extensions.onClickLaunch
import java.util.Locale

class SettingsFragment : AccountFragment2<BaseToggleRowBinding>() {

    override val layoutId = R.layout.fragment_settings

    private val settingsViewModel by lazy { viewModelOf<AccountViewModel>() }
    private val sharedViewModel by lazy { viewModelOf<MainViewModel>() }
    private val detailsViewModel by lazy { viewModelOf<AnalyticsTracker>() }

    override val viewModel: AccountViewModel
        get() = settingsViewModel

    override fun setupViews(bundle: Bundle?) {
        // Reset the pending state
        sharedViewModel.pendingState.l(null)
        // Notification toggle
        binding.notificationView.onClickLaunch {
            viewModel.toggleNotifications()
        }
        binding.notificationSwitch.onClickLaunch {
            // The tracked value is the state the click produced.
            detailsViewModel.trackNotificationActivation(binding.notificationSwitch.isChecked)
        }
        // The switch is set back from the view model's value, so it shows the stored setting after
        // each toggle.
        viewModel.pushNotificationsEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.notificationSwitch.isChecked = enabled
        }
        // The switch's own click has flipped it and its two-way binding handed the value on: it is stored.
        viewModel.pushNotificationsEnabled.observe(viewLifecycleOwner, androidx.lifecycle.m_2(this, 7))
        // Launch Language edition
        binding.languageView.onClick { store { launchLanguageEdition() } }
        // The row and the edit button open the same language screen.
        binding.editLanguagesButton.onClick { store { launchLanguageEdition() } }

        with(binding.headerInclude) {
            // Action buttons
            feedbackButton.onClick { store { launch(Navigation.Feedback) } }
            // Help is only shown when the device language is French
            val currentLanguage = Locale.getDefault().language
            // Any device language other than French hides the help button.
            helpButton.visibility = if (currentLanguage != Locale.FRENCH.language) View.GONE else View.VISIBLE
            helpButton.onClick { store { launch(Navigation.Help) } }
            // Terms of use / version
            terms.onClick { store { launch(Navigation.Terms) } }
            val versionName = "5.0.1"
            fourthButton.text = getString(R.string.account_version_x, versionName)
            fourthButton.onClick { shareReview() }
        }
    }

    /** Markers that the merged observers (androidx.lifecycle.m_2, UiObserver) read. */
    companion object {
        @JvmField val defaultIndex = 0
    }
}
