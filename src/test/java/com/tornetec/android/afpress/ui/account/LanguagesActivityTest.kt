package com.tornetec.android.afpress.ui.account

import android.content.Intent
import app.databinding.BaseValidateButtonBinding
import app.download.LanguagePreferences
import app.episode.Media
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn.idle
import com.tornetec.android.afpress.ui.home.HomeFragment
import com.tornetec.android.afpress.ui.main.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The reading languages chosen on their screen filter the press that home offers. */
@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {

    @get:Rule
    val server = StandInServerRule()

    /** The languages of the press on [main]'s home tab, once they are [expected] (or the wait ends). */
    private fun homePressLanguages(main: MainActivity, expected: Set<String>): Set<String> {
        main.binding.bottomNavigation.selectedItemId = R.id.home
        var press: Set<String>? = null
        idle {
            val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            press = (home?.viewModel?.homeState?.value as List<*>?)?.map { (it as Media).items.first().language }?.toSet()
            press == expected
        }
        return press!!
    }

    @Test
    fun theLanguagesChosenFilterThePressLists() {
        SignedIn.byBooking()
        // the main screen opened as the sign-in opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // the languages of the catalogue fetched once signed in are added to the reading languages
        assertEquals(setOf("en", "fr"), homePressLanguages(main.get(), setOf("en", "fr")))

        // the languages screen opens over the main screen, which stops
        main.pause()
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java).setup()
        main.stop()
        val screen = languages.get()
        idle { screen.adapter.currentList.isNotEmpty() && screen.adapter.languages.value != null }
        val binding = screen.binding as BaseValidateButtonBinding
        val shown = screen.adapter.currentList
        // the row of [locale], the list laid out (its rows check the stored languages when bound)
        val row = { locale: Locale ->
            binding.languageList.apply { measure(0, 0); layout(0, 0, 320, 2000) }
            binding.languageList.findViewHolderForAdapterPosition(shown.indexOf(locale))!!.itemView
        }
        row(shown[0] as Locale)
        assertEquals(listOf(Locale("en", "GB"), Locale("fr", "FR")), shown.sortedBy { it.toString() })
        assertEquals(shown.toSet(), screen.adapter.languages.value!!.toSet())
        row(Locale("en", "GB")).performClick()
        row(Locale("fr", "FR")).performClick()
        // none checked: validating warns (warning 9) on this screen, which stays
        binding.validateButton.performClick()
        val refusal = screen.getString(R.string.warning_no_language_selected)
        idle { ShadowToast.getTextOfLatestToast() == refusal }
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        assertFalse(screen.isFinishing)
        row(Locale("fr", "FR")).performClick()
        binding.validateButton.performClick()
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)

        // back on the same main screen: home follows the new choice, and the refusal is not shown again
        languages.pause()
        main.restart().resume()
        languages.stop().destroy()
        assertEquals(setOf("fr"), homePressLanguages(main.get(), setOf("fr")))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aLanguageWithoutACountryStaysChosen() {
        val app = RuntimeEnvironment.getApplication()
        LanguagePreferences(app).saveLanguages(listOf(Locale("fr")))
        assertEquals(listOf(Locale("fr")), LanguagePreferences(app).loadLanguages())
    }
}
