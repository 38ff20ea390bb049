package app.debug

import app.settings.Property
import app.settings.Setting
import app.settings.SettingGroup
import com.tornetec.android.debug.PnrsDebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DebugPnrsLoader(private val activity: PnrsDebugActivity) {
    suspend fun load() {
        // Each stored pnr gets one group titled with its id: its own rows, then one section per
        // flight in departure order.
        activity.settingGroups += activity.viewModel.apiService.pnrDao.getAll().map { pnr ->

            val rows = pnr.toRows(activity)
                .plus(Property("FullName", "${pnr.firstName} ${pnr.lastName}"))
                .plus(Property("IsVIPVIP", "${pnr.id == "VIPVIP"}"))
            SettingGroup(
                title = pnr.id,
                sections = listOf(
                    Setting(
                        rows = rows
                    )
                ) + activity.viewModel.loadItems(pnr.id).map { flight ->
                    Setting(
                        "Flight ${flight.flightNumber}",
                        rows = flight.toRows(activity)
                    )
                }
            )
        }

        // SessionCoroutine runs on the main thread only after every pnr group is built.
        withContext(Dispatchers.Main, PnrsCoroutine(activity))
    }
}
