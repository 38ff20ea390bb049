package com.tornetec.android.afpress.ui.account

import account.ProfileFragment
import account.SettingsFragment
import android.app.AlertDialog as PlatformAlertDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.download.LanguagePreferences
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn.accountTab
import com.tornetec.android.afpress.ui.account.SignedIn.idle
import com.tornetec.android.afpress.ui.account.SignedIn.repository
import com.tornetec.android.afpress.ui.account.SignedIn.started
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.debug.MainDebugActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab, signed in from the login screen: its menu, its profile and settings tabs. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @get:Rule
    val server = StandInServerRule()

    /** Taps the menu's log-out item and answers yes, then waits until [done] holds. */
    private fun logOut(main: android.app.Activity, done: () -> Boolean) {
        shadowOf(main).clickMenuItem(R.id.actionLogout)
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { dialog.getButton(it) }
            .single { it.text == main.getString(R.string.common_yes) }.performClick()
        idle(done)
    }

    @Test
    fun logoutWithAUserClearsItAndLeadsBackToLogin() {
        SignedIn.byAccount()
        val (main, account) = accountTab()
        assertTrue(main.binding.toolbar.menu.findItem(R.id.actionLogout).isVisible)

        logOut(main) {
            repository.userDao.findAll().isEmpty() && repository.pnrDao.findAll().isEmpty() && main.binding.toolbar.menu.findItem(R.id.actionLogout)?.isVisible == false &&
                account.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().binding.loginView.root.visibility == View.VISIBLE
        }

        assertTrue(repository.userDao.findAll().isEmpty())
        assertTrue(repository.pnrDao.findAll().isEmpty())
        val profile = account.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertEquals(View.VISIBLE, profile.binding.loginView.root.visibility)
        assertFalse(main.binding.toolbar.menu.findItem(R.id.actionLogout).isVisible)
        profile.binding.loginView.loginButton.performClick()
        assertEquals(listOf(LoginActivity::class.java.name), started(main))
    }

    @Test
    fun theProfileShowsTheLoyaltyNumber() {
        SignedIn.byAccount()
        val (main, account) = accountTab()
        val profile = account.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertEquals(main.getString(R.string.account_flying_blue_label) + " : 1000000001",
            profile.binding.userBinding.identifierText.text.toString())
    }

    @Test
    fun removingTheBookingWithoutAUserRemovesItAndItsCredits() {
        SignedIn.byBooking()
        assertTrue(repository.creditDao.getById("STD123").isNotEmpty())
        val (main, _) = accountTab()

        logOut(main) { repository.pnrDao.findAll().isEmpty() && repository.creditDao.getById("STD123").isEmpty() }

        assertTrue(repository.pnrDao.findAll().isEmpty())
        assertTrue(repository.creditDao.getById("STD123").isEmpty())
        shadowOf(main).clickMenuItem(R.id.actionDebug)
        assertEquals(listOf(MainDebugActivity::class.java.name), started(main))
    }

    @Test
    fun theProfileOpensFeedbackHelpAndTerms() {
        SignedIn.byBooking()
        val (main, account) = accountTab()
        val profile = account.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(profile.binding.pnrBinding.removePnr.drawable != null)
        with(profile.binding.accountBottomBinding) {
            assertEquals(listOf("Feedback", "Help", "Terms of use", "Version 5.0.1"),
                listOf(feedbackButton, helpButton, terms, fourthButton).map { it.text.toString() })
            feedbackButton.performClick()
            assertEquals(listOf(FeedbackActivity::class.java.name), started(main))
            helpButton.performClick()
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertEquals(listOf("android.intent.action.DIAL tel:" + main.getString(R.string.account_help_phonenumber)), started(main))
            terms.performClick()
            assertEquals(listOf("android.intent.action.VIEW " + main.getString(R.string.account_terms_url)), started(main))
        }
    }

    @Test
    fun settingsSwitchStoresPushNotificationsAndOpenTheirLinks() {
        SignedIn.byBooking()
        val (main, account) = accountTab()
        (account.binding as app.databinding.TabLayoutBinding).viewPager.currentItem = 1
        idle { account.childFragmentManager.fragments.any { it is SettingsFragment && it.view != null } }
        val settings = account.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val preferences = GlobalContext.get().get<LanguagePreferences>().preferences
        with(settings.binding) {
            assertTrue(notificationSwitch.isChecked)
            notificationSwitch.performClick()
            idle { !notificationSwitch.isChecked && !preferences.getBoolean("PUSH_NOTIFICATIONS", true) }
            assertFalse(notificationSwitch.isChecked)
            assertFalse(preferences.getBoolean("PUSH_NOTIFICATIONS", true))
            notificationView.performClick()
            idle { notificationSwitch.isChecked && preferences.getBoolean("PUSH_NOTIFICATIONS", false) }
            assertTrue(notificationSwitch.isChecked)
            assertTrue(preferences.getBoolean("PUSH_NOTIFICATIONS", false))

            assertTrue(editLanguagesButton.drawable != null)
            languageView.performClick()
            assertEquals(listOf(LanguagesActivity::class.java.name), started(main))
            headerInclude.helpButton.performClick()
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as PlatformAlertDialog).getButton(PlatformAlertDialog.BUTTON_NEUTRAL).performClick()
            assertEquals(listOf("android.intent.action.DIAL tel:" + main.getString(R.string.account_help_phonenumber)), started(main))
            headerInclude.terms.performClick()
            assertEquals(listOf("android.intent.action.VIEW " + main.getString(R.string.account_terms_url)), started(main))
            assertEquals("Version 5.0.1", headerInclude.fourthButton.text)
            headerInclude.fourthButton.performClick()
            assertEquals(listOf("android.intent.action.VIEW market://details?id=" + main.packageName), started(main))
        }
    }
}
