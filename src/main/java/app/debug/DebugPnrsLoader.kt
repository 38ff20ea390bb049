/*
 * Builds one settings group per stored booking record and appends them all to the activity's
 * settingGroups. Each group holds the booking's own rows plus two computed properties, followed by
 * one section per flight of that booking. Once every group is added, PnrsCoroutine runs on the
 * main dispatcher.
 */
package app.debug

import app.settings.Property
import app.settings.Setting
import app.settings.SettingGroup
import com.tornetec.android.debug.PnrsDebugActivity
import com.tornetec.android.debug.PnrsDebugActivity.Companion.toRows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DebugPnrsLoader(private val activity: PnrsDebugActivity) {
    suspend fun load() {
        activity.settingGroups += (activity.viewModel as DebugViewModel).apiService.pnrDao.findAll().map { pnr ->

            val rows = activity.toRows(pnr)
                .plus(Property("FullName", "${pnr.firstName} ${pnr.lastName}"))
                .plus(Property("IsVIPVIP", "${pnr.id == "VIPVIP"}"))
            // The first section is untitled and holds the booking rows, and flight sections follow
            // in the order loadItems returns them, earliest departure first.
            SettingGroup(
                pnr.id,
                listOf(
                    Setting(
                        null, rows
                    )
                ) + (activity.viewModel as DebugViewModel).loadItems(pnr.id).map { flight ->
                    Setting(
                        "Flight ${flight.flightNumber}",
                        activity.toRows(flight)
                    )
                },
                null
            )
        }

        // Runs only after settingGroups has been fully extended.
        withContext(Dispatchers.Main, PnrsCoroutine(activity))
    }
}
