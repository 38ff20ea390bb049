package app.download

import androidx.lifecycle.LiveData
import app.booking.Config
import app.booking.Pnr
import app.booking.User
import app.data.AppRepository

/** A screen that reads the stored booking through the app's repository (the debug snapshot, DispatchLambda kind 8). */
interface RepositoryOwner {
    fun repository(): AppRepository
}

/** The stored configuration, as it changes. */
fun AppRepository.config(): LiveData<Config?> = observeConfig()

/** The active booking, as it changes. */
fun AppRepository.pnrs(): LiveData<Pnr?> = observePnrs()

/** The stored user, as it changes. */
fun AppRepository.user(): LiveData<User?> = observeUsers()
