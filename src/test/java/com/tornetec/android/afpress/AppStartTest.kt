package com.tornetec.android.afpress

import android.content.Intent
import com.tornetec.android.afpress.ui.login.LoginActivity
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the manifest's App, then its launcher, which a first launch leads to login. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun firstLaunchGoesFromTheSplashToLogin() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // the logo fades in, then the session is read off the main thread
        idle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }

        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(next.hasExtra("isFromSplash"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.isFromSplash)
    }
}
