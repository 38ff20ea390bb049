/*
 * Fills the main debug screen with settings groups in a fixed order: config, a Pnrs entry,
 * credits, user, then session. Each group is appended to activity.settingGroups as soon as its
 * data has loaded. The Pnrs group has no rows, and its action opens PnrsDebugActivity. After the
 * session group is added, SessionCoroutine runs on the main dispatcher.
 */
package app.debug

import app.booking.Credit
import app.settings.Property
import app.settings.Setting
import app.settings.SettingGroup
import android.content.Intent
import app.function.NoArgAction
import com.tornetec.android.debug.MainDebugActivity
import com.tornetec.android.debug.MainDebugActivity.Companion.toRows
import com.tornetec.android.debug.PnrsDebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xj.n_2

internal class DebugSessionLoader(private val activity: MainDebugActivity) {
    suspend fun load() {
        val viewModel = activity.viewModel
        val config = viewModel.apiService.getConfig()
        activity.settingGroups += listOf(
            SettingGroup(
                "Config",
                listOfNotNull(
                    Setting(null, config?.let {
                        // When config is null, the untitled section gets an empty row list through
                        // orEmpty. For example, version 3 with currentVersion 5 and minimumVersion
                        // 2 gives IsUpdateRecommended true and IsUpdateMandatory false.
                        activity.toRows(it)
                            .plus(Property("IsUpdateRecommended", (it.version < it.currentVersion).toString()))
                            .plus(Property("IsUpdateMandatory", (it.version < it.minimumVersion).toString()))
                    }.orEmpty())
                ),
                null
            ),
            SettingGroup(
                "Pnrs",
                emptyList<Setting>(),
                NoArgAction { activity.startActivity(Intent(activity, PnrsDebugActivity::class.java)) }
            )
        )

        val credits: List<Credit> = viewModel.apiService.creditDao.getAll()
        activity.settingGroups += listOf(
            SettingGroup(
                "Credits",
                credits.map {
                    // Each credit becomes one section, titled by passing its type name to n_2.k,
                    // so an empty credit list leaves the Credits group with no sections.
                    Setting(n_2.k(it.type.name),
                        activity.toRows(it))
                },
                null
            )
        )

        val user = viewModel.apiService.getUsers()
        activity.settingGroups += listOf(
            SettingGroup(
                "User",
                listOfNotNull(
                    Setting(null, user?.let {
                        // GetFBOrEmail shows flyingBlueId and falls back to email only when that
                        // is null.
                        activity.toRows(it)
                            .plus(Property("FullName", "${it.getFullName()}"))
                            .plus(Property("GetFBOrEmail", "${it.flyingBlueId ?: it.email}"))
                    }.orEmpty())
                ),
                null
            )
        )

        // Reading value resolves the injected PnrViewModel on first access. isLogged below is true
        // when the session has either an actual booking or a user.
        val session = viewModel.sessionServiceLazy.value.loadSession()
        activity.settingGroups += listOf(
            SettingGroup(
                "Session",
                listOf(Setting(null, activity.toRows(session).plus(
                    listOf(
                        Property("isLogged", ("${(session.actualPnr != null || session.user != null)}")),
                        Property("getCreditMagazine", ("${session.getMagazineCredit()}")),
                        Property("getCreditNewspaper", ("${session.getNewspaperCredit()}")),
                        Property("isVIP", ("${session.hasPrintAccess()}"))
                    )
                ))),
                null
            )
        )

        // Runs only after all five groups have been appended.
        withContext(Dispatchers.Main, SessionCoroutine(activity))
    }
}
