package app.handlers

import android.app.Application
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.cpp.LicenseManager
import com.tornetec.android.internalapis.common.InternalApisConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Started by App on its IO scope: configures the internal API clients with the travel API's
 * domain and credentials and the press service's basic auth and point of sale.
 */
class BasicAuthLambda(
    private val app: Application,
    private val basicAuth: String,
    private val pointOfSale: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InternalApisConfig.initialize(
            app,
            app.getString(R.string.api_domain),
            LicenseManager.travelApiKey(),
            LicenseManager.travelApiSecret(),
            "",
            basicAuth,
            pointOfSale
        )
    }
}
