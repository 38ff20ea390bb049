package com.tornetec.android.afpress.ui.account

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feedback.ui.FeedbackTextField
import app.feedback.ui.RatingField
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.account.SignedIn.idle
import fragments.FormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feedback screen: the form is shown, filled and sent with the booking's details. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aFeedbackFormFilledIsSentWithTheBooking() {
        SignedIn.byBooking()
        bf.c_2.sent.clear()
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val screen = controller.get()
        val found = { screen.supportFragmentManager.findFragmentByTag("feedbackForm") as FormFragment? }
        idle { found()?.view != null }
        val form = found()
        val fields = form!!.fields
        val stars = fields.filterIsInstance<RatingField>().single().ratingBar
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true) // a tap on the fourth star
        fields.filterIsInstance<FeedbackTextField>().first { it.kind == 1 }.cornerView.setText("Clear pages")
        fields.filterIsInstance<FeedbackTextField>().first { it.kind == 0 }.cornerView.setText("jean@example.com")
        form.requireView().findViewById<android.view.View>(android.R.id.button1).performClick()
        idle { bf.c_2.sent.isNotEmpty() && screen.isFinishing }

        val sent = bf.c_2.sent.single()
        assertEquals(listOf("4"), sent.answers["rating"])
        assertEquals(listOf("Clear pages"), sent.answers["comment"])
        assertEquals(listOf("jean@example.com"), sent.answers["email"])
        assertEquals("{\"reference\":\"STD123\"}", sent.customVariables["actualPnr"].toString())
        assertTrue(sent.customVariables["allPnrs"].toString().contains("STD123"))
        assertTrue(screen.isFinishing)
        // the closed screen no longer listens to the form's broadcasts
        controller.pause().stop().destroy()
        assertFalse(LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("com.usabilla.closeForm")))
    }
}
