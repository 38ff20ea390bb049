/*
 * Builds the account profile screen: setupViews wires the login, add-booking and bottom buttons to
 * navigation launches and registers three observers on the account view model's userState. The
 * login panel is visible only while userState is null. The booking panel is set up again on every
 * userState change. Those observers use viewLifecycleOwner, while onDetach clears the ones owned
 * by the host activity.
 */
package account

import android.os.Bundle
import android.view.View
import app.databinding.ProfileBinding
import app.ui3.MainViewModel
import app.ui4.FragmentHost
import com.tornetec.android.afpress.R
import extensions.onClick

class ProfileFragment : FragmentHost<AccountViewModel, ProfileBinding>() {

    override val layoutId = R.layout.fragment_profile

    /**
     * Both view models are resolved on first access, which happens in setupViews or later.
     */
    private val profileViewModel by lazy { viewModelOf<AccountViewModel>() }
    private val loginViewModel by lazy { viewModelOf<MainViewModel>() }

    /**
     * The base host reads viewModel, so it gets the same instance the observers below use.
     */
    override val viewModel: AccountViewModel
        get() = profileViewModel

    override fun setupViews(bundle: Bundle?) {
        // Reset the pending state
        loginViewModel.pendingState.l(null)
        // Login action button
        binding.loginView.loginButton.onClick {
            // The clicked view is forwarded to the listener.
            AccountClickListener(this@ProfileFragment, 6).invoke(it)
        }
        // Observe the user state
        viewModel.userState.observe(viewLifecycleOwner) { state ->
            binding.loginView.root.visibility = if (state == null) View.VISIBLE else View.GONE
        }
        // The loyalty number, or the e-mail of a non-member
        viewModel.userState.observe(viewLifecycleOwner, androidx.lifecycle.m_2(this, 6))

        // Add PNR action
        binding.addPnrView.addPnrButton.onClick {
            store { launch(Navigation.AddBooking) }
        }
        // The pnr binding is captured once and set up again on each userState change, null
        // included.
        val pnrBinding = binding.pnrBinding
        viewModel.userState.observe(viewLifecycleOwner) { state -> pnrBinding.setup(state, this) }

        // Buttons
        with(binding.accountBottomBinding) {
            feedbackButton.onClick { store { launch(Navigation.Feedback) } }
            helpButton.onClick { store { launch(Navigation.Help) } }
            terms.onClick { store { launch(Navigation.Terms) } }
            val versionName = "5.0.1"
            fourthButton.text = getString(R.string.account_version_x, versionName)
        }
    }

    /**
     * removeObservers only drops observers tied to the host activity's lifecycle. Those registered
     * in setupViews are bound to viewLifecycleOwner.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.userState.removeObservers(hostActivity())
    }

    /** Markers that the merged observers (androidx.lifecycle.m_2, UiObserver) read. */
    companion object {
        @JvmField val defaultIndex = 0
    }
}
