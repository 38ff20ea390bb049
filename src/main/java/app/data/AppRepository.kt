/*
 * Gathers the injected DAOs for credits, flight segments, PNRs, users and config into one
 * repository. The active PNR, picked by findActivePnr from the earliest non-outdated segment,
 * anchors credit changes and segment lookups. Outdated PNRs, returned by getCreditedPnrs, are what
 * the cleanup methods act on. The LiveData observers run the active-PNR lookup again on each PNR
 * table emission.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.booking.Config
import app.booking.Credit
import app.booking.Flight
import app.booking.Pnr
import app.booking.User
import credit.CreditType
import app.dao.CreditDao
import app.dao.FlightDao
import app.dao.MediaDao
import app.dao.PnrDao
import app.dao.UserDao
import app.logging.logDebug
import org.koin.core.Koin
import app.di2.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class AppRepository : KoinComponent {

    val configDao: MediaDao by inject()
    val creditDao: CreditDao by inject()
    val segmentDao: FlightDao by inject()
    val pnrDao: PnrDao by inject()
    val userDao: UserDao by inject()

    /**
     * Does nothing when no credit matches the active PNR id and type. Otherwise it adds one and
     * writes the row back.
     */
    suspend fun incrementCredits(type: CreditType) {
        creditDao.getByIdAndType(findActivePnr()?.id, type)?.apply {
            remainingCredits += 1
        }?.run {
            creditDao.addOrUpdateCredit(this)
        }
    }

    fun saveCredits(credits: List<Credit>) {
        logDebug("addOrUpdateCredits: $credits")
        creditDao.addOrUpdateCredits(credits)
    }

    fun saveSegments(segments: List<Flight>) {
        segmentDao.addOrUpdateSegments(segments)
    }

    fun savePnr(pnr: Pnr) {
        pnrDao.addOrUpdatePnr(pnr)
    }

    // Keeps only the given user: every other stored user is removed first.
    fun saveUser(user: User) {
        userDao.deleteUsers(userDao.findAll().filter { it.id != user.id })
        userDao.addOrUpdateUser(user)
    }

    /**
     * DAOs are injected lazily from GlobalContext, so Koin must be started before any DAO property
     * is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    fun deleteCredits() {
        logDebug("deleteCredits: ${creditDao.getAll()}")
        creditDao.deleteAll()
    }

    fun deleteCreditForPnr(pnr: Pnr) {
        logDebug("deleteCredits: ${creditDao.getById(pnr.id)}")
        creditDao.deleteCredits(creditDao.getById(pnr.id))
    }

    /**
     * Uses the same lookup as incrementCredits but subtracts one instead.
     */
    suspend fun decrementCredits(type: CreditType) {
        creditDao.getByIdAndType(findActivePnr()?.id, type)?.apply {
            remainingCredits -= 1
        }?.run {
            creditDao.addOrUpdateCredit(this)
        }
    }

    /**
     * Only credits of outdated PNRs are removed here. Their PNR and segment rows stay.
     */
    suspend fun applyPendingCredits() {
        getCreditedPnrs().forEach { pnr ->
            deleteCreditForPnr(pnr)
        }
    }

    /**
     * Segments are deleted before the PNRs that own them. The outdated list is then queried again
     * for the PNR delete.
     */
    suspend fun deleteOutdatedPnrs() {
        getCreditedPnrs().run {
            this@AppRepository.logDebug("deleteOutdatedPnrs: $this")

            this.map { pnr ->
                segmentDao.findByPnrId(pnr.id)
            }.flatten().run {
                segmentDao.deleteSegments(this)
            }
        }

        pnrDao.deletePnrs(getCreditedPnrs())
    }

    /**
     * Credits and segments are removed first so that none are left pointing at a deleted PNR.
     */
    fun deletePnr(pnr: Pnr) {
        creditDao.deleteCreditsById(pnr.id)
        segmentDao.deleteSegments(segmentDao.findByPnrId(pnr.id))
        pnrDao.deletePnr(pnr)
    }

    /**
     * Collects the segments of every PNR, drops outdated ones and sorts the rest by UTC departure.
     * For example, with segments at 12:00 for A and 15:00 for B, the result is A. With no upcoming
     * segment the result can be null if that fallback id is not stored.
     */
    fun findActivePnr(): Pnr? {
        return pnrDao.findAll().fold(mutableListOf<Flight>()) { accu, elem ->
            accu.apply { addAll(segmentDao.findByPnrId(elem.id)) }
        }.filter { !it.isOutdated }.sortedBy { it.departureDateUTC }.getOrNull(0)?.pnrId.run {
            // Without any upcoming segment the VIP pass PNR is used.
            val id = this ?: "VIPVIP"
            pnrDao.findById(id)
        }
    }

    /**
     * The first switchMap's list is ignored by the second, so each PNR table change emits only the
     * current active PNR.
     */
    fun observePnrs(): LiveData<Pnr?> {
        return pnrDao.findAllLiveData()
            .switchMap { liveData { emit(getSegmentsOfActivePnr()) } }
            .switchMap { liveData { emit(findActivePnr()) } }
    }

    fun getConfig(): Config? = configDao.findAll().firstOrNull()

    suspend fun getSegmentsOfActivePnr(): List<Flight> =
        segmentDao.findByPnrId(findActivePnr()?.id ?: "")

    suspend fun getUsers(): User? = userDao.findAll().firstOrNull()

    fun observeUsers(): LiveData<User?> = userDao.findAllLiveData().map { it.firstOrNull() }

    fun observeConfig(): LiveData<Config?> = configDao.findAllLiveData().map { it.firstOrNull() }

    /**
     * Any PNR flagged outdated counts as credited.
     */
    fun getCreditedPnrs(): List<Pnr> = pnrDao.findAll().filter { it.isOutdated }

}
