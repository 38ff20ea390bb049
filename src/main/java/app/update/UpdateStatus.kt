package app.update

import appupdate.InstallState
import appupdate.UpdateInfo
import playcore.StatusSource

/** What the update flow reports (Play Core KTX's AppUpdateResult, not served here). */
sealed class UpdateStatus

/** An update can be installed; updateManager starts its flow. */
class UpdateAvailable(@JvmField val updateManager: StatusSource, @JvmField val updateInfo: UpdateInfo) : UpdateStatus()

/** An update was downloaded and waits to be installed. */
class UpdateDownloaded(@JvmField val updateManager: StatusSource) : UpdateStatus()

/** The install state of an update in progress changed. */
class InstallStateUpdate(@JvmField val state: InstallState) : UpdateStatus()

/** No update is available. */
object OtherUpdateStatus : UpdateStatus()
