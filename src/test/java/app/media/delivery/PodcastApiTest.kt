package app.media.delivery

import com.bumptech.glide.c_2
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PodcastApiTest {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun catalogueAsAppOnCreateBuildsTheClient() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val api = c_2.c(Retrofit.Builder(), PodcastApi::class.java, application.getString(R.string.firebase_podcast_url), 30L, null, null)

        val catalog = api.fetchCatalog()

        assertTrue(catalog.podcastsAvailable)
        assertTrue(catalog.podcasts.orEmpty().isNotEmpty())
    }
}
