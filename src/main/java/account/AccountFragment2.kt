package account

import androidx.databinding.i_2
import app.analytics.AnalyticsTracker
import app.handlers.ComponentDependencyProvider
import app.ui4.FragmentHost

/** The settings tab as its click handlers know it: its tracker, and the marker they read. */
abstract class AccountFragment2<B : i_2> : FragmentHost<AccountViewModel, B>() {

    @JvmField
    val tracker = lazy(ComponentDependencyProvider(this, 9))

    companion object {
        const val INIT_MARKER = 0

        @JvmStatic
        fun getTracker(fragment: AccountFragment2<*>) = fragment.tracker.value as AnalyticsTracker
    }
}
