package app.download

class RefreshDownloadStatus(private val owner: PnrViewModel) {

    /** The form the Java callers use (the trailing continuation slot is unused). */
    constructor(owner: PnrViewModel, continuation: Any?) : this(owner)

    suspend fun run() {
        val currentUser = owner.repository.getUsers()
        val pnr = owner.repository.findActivePnr()
        when {
            // A hidden PNR takes this first branch and clears the session instead of logging in.
            currentUser != null && (pnr == null || !pnr.shouldBeDisplayed) -> owner.logoutUser(true, false)
            pnr != null -> owner.login(pnr.id, pnr.firstName, pnr.lastName, true, pnr.userId, false)
        }
    }
}
