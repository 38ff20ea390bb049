package app.lambdas

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.booking.Credit
import app.booking.Pnr
import app.download.RepositoryOwner
import kotlinx.coroutines.Dispatchers

/** A screen's producers, by kind: 19 the credits stored for a booking, read off the main thread. */
class ScreenLambda(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        19 -> creditsOf(owner as RepositoryOwner, param as Pnr?)
        else -> throw IllegalArgumentException("kind $kind")
    }

    private fun creditsOf(owner: RepositoryOwner, pnr: Pnr?): LiveData<List<Credit>> = liveData(Dispatchers.IO) {
        emit(pnr?.id?.let { owner.repository().creditDao.getById(it) } ?: emptyList())
    }
}
