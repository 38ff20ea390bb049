package com.tornetec.android.afpress.ui.account

import android.content.Intent
import app.databinding.BaseValidateButtonBinding
import app.download.WarningViewModel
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
import u4.WarningMessage

/** The reading languages chosen on their screen filter the press that home offers. */
@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {

    @get:Rule
    val server = StandInServerRule()

    /** The languages of the press on a new main screen's home tab, opened as the sign-in opens it. */
    private fun homePressLanguages(): Set<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("refreshSession", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.home
        var press: List<*>? = null
        idle {
            val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            press = home?.viewModel?.homeState?.value as List<*>?
            press?.isNotEmpty() == true
        }
        return press!!.map { (it as Media).items.first().language }.toSet()
    }

    @Test
    fun theLanguagesChosenFilterThePressLists() {
        SignedIn.byBooking()
        // the languages of the catalogue fetched once signed in are added to the reading languages
        assertEquals(setOf("en", "fr"), homePressLanguages())

        val screen = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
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
        // none checked: validating warns (warning 9) and the screen stays
        binding.validateButton.performClick()
        idle { ((screen.languageViewModel.value as WarningViewModel).messageQueue.lastOrNull() as? WarningMessage)?.type == 9 }
        assertFalse(screen.isFinishing)
        assertEquals(9, ((screen.languageViewModel.value as WarningViewModel).messageQueue.last() as WarningMessage).type)
        row(Locale("fr", "FR")).performClick()
        binding.validateButton.performClick()
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)

        assertEquals(setOf("fr"), homePressLanguages())
    }
}
