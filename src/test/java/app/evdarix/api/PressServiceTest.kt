package app.evdarix.api

import com.bumptech.glide.c_2
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.cpp.LicenseManager
import com.tornetec.android.evdarix.request.AuthenticationRequest
import com.tornetec.android.evdarix.request.CatalogRequest
import com.tornetec.android.evdarix.request.CategoryRequest
import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.request.TicketRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The press service's clients built as the app's Koin definitions build them. */
@RunWith(RobolectricTestRunner::class)
class PressServiceTest {

    @get:Rule
    val server = StandInServerRule()

    private val application = RuntimeEnvironment.getApplication()

    private fun auth() = AuthenticationRequest(LicenseManager.evdarixBasicAuth(), LicenseManager.evdarixPointOfSale())

    private val catalogService: CatalogService =
        c_2.c(Retrofit.Builder(), CatalogService::class.java, application.getString(R.string.evdarix_base_catalog_url), 30L, null, null)

    private val ticketService: TicketCategoryService =
        c_2.c(Retrofit.Builder(), TicketCategoryService::class.java, application.getString(R.string.evdarix_base_url), 30L, null, null)

    @Test
    fun catalogueListsThePublications() = runBlocking {
        val response = catalogService.fetchCatalog(ContextRequest("2.0", "0", "retrieve", CatalogRequest(auth())))

        val publications = response.body()!!.result!!.value
        assertTrue(publications.any { it.id == "101" && it.title == "Le Quotidien Stand-in" })
        val main = publications.first { it.id == "101" }.versions.first { it.isMain }
        assertTrue(main.issues.any { it.id == "900101" })
    }

    @Test
    fun categoriesNameTheirTitles() = runBlocking {
        val response = ticketService.fetchCategory(
            ContextRequest("2.0", "1", "retrieve", CategoryRequest(auth(), LicenseManager.evdarixPointOfSale(), true))
        )

        val categories = response.body()!!.result!!.value
        assertEquals(listOf("101"), categories.first { it.name == "NEWS" }.titles)
    }

    @Test
    fun ticketGivesTheIssuePackageAtTheDownloadUrl() = runBlocking {
        val ticket = ticketService.fetchTicket(
            ContextRequest("2.0", "2", "create", TicketRequest(auth(), LicenseManager.evdarixPointOfSale(), "x-ml-pdf", "900101"))
        ).body()!!.result!!.value
        assertEquals("900101", ticket.issueId)

        val url = application.getString(R.string.evdarix_download_url, ticket.id)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { download ->
            assertEquals(200, download.code)
            assertTrue(download.body!!.bytes().isNotEmpty())
        }
    }

    @Test
    fun wrongCredentialsComeBackAsAnRpcError() = runBlocking {
        val response = catalogService.fetchCatalog(
            ContextRequest("2.0", "3", "retrieve", CatalogRequest(AuthenticationRequest("wrong", "wrong")))
        )

        val body = response.body()!!
        assertNull(body.result)
        assertNotNull(body.error)
        assertEquals(401, body.error!!.code)
    }
}
