/*
 * Saves the given booking through the view model's repository's savePnr.
 */
package app.download

import app.booking.Pnr

class DownloadSaver(
    val vm: PnrViewModel,
    val booking: Pnr
) {
    suspend fun save() {
        vm.repository.savePnr(booking)
    }
}
