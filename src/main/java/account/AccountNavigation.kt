package account

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** The account tabs' destinations, each opened by the tab's click handler. */
enum class Navigation { AddBooking, Feedback, Help, Terms }

/** Runs [block] with the tab as receiver. */
inline fun <T : Fragment> T.store(block: T.() -> Unit) = block()

/** The profile tab's destinations, through its click handler (AccountClickListener). */
fun ProfileFragment.launch(navigation: Navigation) {
    val kind = when (navigation) {
        Navigation.AddBooking -> 0
        Navigation.Feedback -> 1
        Navigation.Help -> 4
        Navigation.Terms -> 5
    }
    AccountClickListener(this, kind).invoke(requireView())
}

/** The settings tab's destinations, through its click handler (AccountClickHandler). */
fun SettingsFragment.launch(navigation: Navigation) {
    val action = when (navigation) {
        Navigation.Feedback -> 0
        Navigation.Help -> 3
        Navigation.Terms -> 4
        Navigation.AddBooking -> return
    }
    AccountClickHandler(this, action).invoke(requireView())
}

/** Opens the reading languages screen. */
fun SettingsFragment.launchLanguageEdition() {
    AccountClickHandler(this, 5).invoke(requireView())
}

/** Opens the app's page in the store, to rate it. */
fun SettingsFragment.shareReview() =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
