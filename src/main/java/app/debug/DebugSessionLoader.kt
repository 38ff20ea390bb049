package app.debug

import app.booking.Credit
import app.settings.Property
import app.settings.Setting
import app.settings.SettingGroup
import com.tornetec.android.debug.MainDebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xj.n_2

internal class DebugSessionLoader(private val activity: MainDebugActivity) {
    suspend fun load() {
        val viewModel = activity.viewModel
        val config = viewModel.apiService.getConfig()
        // If config is null, the Config group still gets one section, but it has no rows.
        activity.settingGroups += listOf(
            SettingGroup(
                title = "Config",
                sections = listOfNotNull(
                    Setting(rows = config?.let {
                        // A version below currentVersion means an update is recommended; below
                        // minimumVersion means it is mandatory.
                        it.toRows(activity)
                            .plus(Property("IsUpdateRecommended", (it.version < it.currentVersion).toString()))
                            .plus(Property("IsUpdateMandatory", (it.version < it.minimumVersion).toString()))
                    }.orEmpty())
                )
            ),
            SettingGroup(
                title = "Pnrs",
                sections = emptyList(),
                openLambda = { DebugResultsActivity.start(activity) }
            )
        )

        val credits: List<Credit> = viewModel.apiService.creditDao.getAll()
        activity.settingGroups += listOf(
            SettingGroup(
                title = "Credits",
                sections = credits.map {
                    // Each credit gets its own section, titled by n_2.k applied to its type name.
                    Setting(n_2.k(it.type.name),
                        rows = it.toRows(activity))
                }
            )
        )

        val user = viewModel.apiService.getUser()
        activity.settingGroups += listOf(
            SettingGroup(
                title = "User",
                sections = listOfNotNull(
                    Setting(rows = user?.let {
                        it.toRows(activity)
                            .plus(Property("FullName", "${it.getFullName()}"))
                            .plus(Property("GetFBOrEmail", "${it.flyingBlueNumber ?: it.email}"))
                    }.orEmpty())
                )
            )
        )

        // Reading value creates the PnrViewModel if it does not exist yet. isLogged below is true
        // when either actualPnr or user is set.
        val session = viewModel.sessionServiceLazy.value.trackUserAnalytics()
        activity.settingGroups += listOf(
            SettingGroup(
                title = "Session",
                sections = listOf(Setting(rows = session.toRows(activity).plus(
                    listOf(
                        Property("isLogged", ("${(session.actualPnr != null || session.user != null)}")),
                        Property("getCreditMagazine", ("${session.getMagazineCredit()}")),
                        Property("getCreditNewspaper", ("${session.getNewspaperCredit()}")),
                        Property("isVIP", ("${session.hasPrintAccess()}"))
                    )
                )))
            )
        )

        // All four groups are appended first, then SessionCoroutine runs on the main thread.
        withContext(Dispatchers.Main, SessionCoroutine(activity))
    }
}
