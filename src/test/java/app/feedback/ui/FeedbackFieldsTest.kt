package app.feedback.ui

import android.app.Activity
import android.os.Parcel
import android.widget.LinearLayout
import answers.AnswerGroup
import app.feedback.FeedbackResponse
import app.form.ClampedIntBinding
import app.form.StringValueBinding
import app.forms.model.FormField
import app.survey.item.EmailItem
import app.survey.item.StarRatingItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.FormStore
import survey.SurveyDefaults

/** The feedback form's fields: what is typed or rated reaches the field and the form's answers. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFieldsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val store = FormStore()

    private fun <T : FormField<*>> themed(field: T) = field.apply { media = SurveyDefaults.defaultMoodSelector }

    private fun json(type: String, name: String, required: Boolean) =
        JSONObject().put("type", type).put("name", name).put("title", name).put("required", required)

    private fun show(vararg views: android.view.View) = activity.setContentView(LinearLayout(activity).apply { views.forEach { addView(it) } })

    @Test
    fun anEmailIsValidOnlyWhenWellFormed() {
        val email = themed(EmailItem(json("email", "email", true)))
        val view = FeedbackTextField(activity, StringValueBinding(email, store), 0)
        show(view)

        view.cornerView.setText("not an address")
        assertEquals(listOf("not an address"), store.values["email"])
        assertFalse(email.isValid)

        view.cornerView.setText("traveller@example.com")
        assertEquals("traveller@example.com", email.value)
        assertTrue(email.isValid)
    }

    @Test
    fun aRatingBelowOneStarCountsAsOne() {
        val rating = themed(StarRatingItem(json("star", "rating", true)))
        val view = RatingField(activity, ClampedIntBinding(rating, store))
        show(view)
        assertFalse(rating.isValid)

        RatingChangeListener(view).onRatingChanged(view.ratingBar, 0.5f, true)
        assertEquals(1, rating.value)
        assertEquals(1f, view.ratingBar.rating)

        RatingChangeListener(view).onRatingChanged(view.ratingBar, 4f, true)
        assertEquals(listOf("4"), store.values["rating"])
        assertTrue(rating.isValid)
    }

    @Test
    fun anAnswerKeepsItsFieldsThroughAParcel() {
        val rating = themed(StarRatingItem(json("star", "rating", true))).apply { setValue(5) }
        val email = themed(EmailItem(json("email", "email", false))).apply { setValue("traveller@example.com") }
        val response = FeedbackResponse().apply { answerGroups.add(AnswerGroup(arrayListOf(rating, email))); flightNumber = "AF1234" }

        val parcel = Parcel.obtain()
        parcel.writeParcelable(response, 0)
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<FeedbackResponse>(FeedbackResponse::class.java.classLoader)!!

        assertEquals("AF1234", copy.flightNumber)
        assertEquals(5, copy.moodRating)
        val fields = copy.answerGroups[0].fields
        assertEquals("traveller@example.com", (fields[1] as EmailItem).value)
        assertTrue(fields[1].valueSet)
    }
}
