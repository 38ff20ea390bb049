package app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.booking.Flight
import app.booking.Pnr
import kotlinx.coroutines.Dispatchers

/** The repository's producers, by kind: 2 the flights stored for a booking, read off the main thread. */
class RepositoryLambda(private val repository: AppRepository, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        2 -> flightsOf(param as Pnr?)
        else -> throw IllegalArgumentException("kind $kind")
    }

    private fun flightsOf(pnr: Pnr?): LiveData<List<Flight>> = liveData(Dispatchers.IO) {
        emit(pnr?.id?.let { repository.segmentDao.findByPnrId(it) } ?: emptyList())
    }
}
