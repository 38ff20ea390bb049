package campaign

import android.content.Context
import android.net.ConnectivityManager
import app.mlkit.logging.CampaignDatabase
import app.model.Campaign
import campaign.tasks.CampaignModelsTask
import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The survey campaigns that App's start asks the service for are kept in the campaigns table and read back offline. */
@RunWith(RobolectricTestRunner::class)
class CampaignSdkTest {

    companion object {
        // up before App's onCreate, which makes the request
        @JvmField @ClassRule val server = StandInServerRule()
        const val APP_ID = "00000000-0000-4000-8000-000000000001"
    }

    private fun ids(campaigns: List<*>) = campaigns.map { (it as Campaign).campaignId }

    @Test
    fun campaignsAreSyncedAndReadBackOffline() {
        val app = RuntimeEnvironment.getApplication()
        var stored: List<String> = emptyList()
        idle {
            stored = ids(CampaignDatabase.loadCampaigns(app, APP_ID))
            stored.isNotEmpty()
        }
        // the seed's cmp-ended is past its end, so the service reports it INVALID and it is not kept
        assertEquals(listOf("cmp-welcome"), stored)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        CampaignModelsTask.current = ArrayList<Any>()
        CampaignSdk.start(app, APP_ID)
        assertEquals(stored, ids(CampaignModelsTask.current))
    }
}
