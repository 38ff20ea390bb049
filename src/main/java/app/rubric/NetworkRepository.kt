package app.rubric

import android.content.SharedPreferences
import app.api.ApiClient

/**
 * The in-app review popup's preference helper over the app's default preferences (a Koin single):
 * ReviewPopupManager reads the shown flag and the date after which the popup may show again.
 */
class NetworkRepository(apiClient: ApiClient) {
    @JvmField
    val sharedPreferences: SharedPreferences = apiClient.sharedPreferences

    /** The same preferences, under the name the review callers use when they write. */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    /** The popup was shown: it may show again one month from now. */
    fun refresh() {
        sharedPreferences.edit()
            .putLong("DATE_AFTER_ONE_MONTH_TO_SHOW_POPUP", System.currentTimeMillis() + ONE_MONTH_MILLIS)
            .apply()
    }

    private companion object {
        const val ONE_MONTH_MILLIS = 30L * 24 * 60 * 60 * 1000
    }
}
