package app.login

import android.net.Uri
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account sign-in's page and the address its code comes back to, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiConfigViewModelTest {

    @get:Rule
    val server = StandInServerRule()

    private fun viewModel(): ApiConfigViewModel {
        val app = RuntimeEnvironment.getApplication()
        // As DefinitionFactory builds it: the API domain resource and the travel API key.
        return ApiConfigViewModel(app, app.getString(R.string.api_domain), System.getProperty("afpress.travelApiKey"))
    }

    @Test
    fun signInAnswersWithACodeAtTheRedirectAddress() {
        val viewModel = viewModel()
        val page = URL(viewModel.loginUrl).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.bufferedReader().readText().contains("<form"))

        val url = Uri.parse(viewModel.loginUrl)
        val form = listOf(
            "client_id" to url.getQueryParameter("client_id"),
            "redirect_uri" to url.getQueryParameter("redirect_uri"),
            "username" to "jean.dupont",
            "password" to "standin-pass"
        ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val post = URL(url.buildUpon().clearQuery().build().toString()).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, post.responseCode)

        // What RedirectWebViewClient checks before it hands the code on: same scheme and host as
        // the redirect address, and a code.
        val location = Uri.parse(post.getHeaderField("Location"))
        assertEquals(viewModel.apiConfigLiveData.scheme, location.scheme)
        assertEquals(viewModel.apiConfigLiveData.host, location.host)
        assertTrue(!location.getQueryParameter("code").isNullOrEmpty())
    }
}
