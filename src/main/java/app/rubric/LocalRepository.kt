package app.rubric

import app.api.ApiClient

/** A preference helper over the app's default preferences (a Koin single). */
class LocalRepository(apiClient: ApiClient) {
    @JvmField
    val sharedPreferences = apiClient.sharedPreferences
}
