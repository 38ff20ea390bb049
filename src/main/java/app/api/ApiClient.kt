package app.api

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default preferences, built once (a Koin single) from the Application; the preference
 * helpers (NetworkRepository, LocalRepository) read and write them.
 */
class ApiClient(application: Application) {
    @JvmField
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
}
