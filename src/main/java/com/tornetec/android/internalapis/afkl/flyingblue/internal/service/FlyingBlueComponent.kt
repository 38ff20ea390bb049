/*
 * Holds one process-wide FlyingBlueClient and offers a suspending dashboard fetch through it.
 * initialize must run before getDashboard, because until then the lateinit client is unset. Each
 * response goes through ProcessCallUtility, which turns it into a DashboardDto before it is mapped
 * to Dashboard.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.internal.service

import android.content.Context
import com.tornetec.android.internalapis.afkl.flyingblue.FlyingBlueClient
import com.tornetec.android.internalapis.afkl.flyingblue.factory.toDashboard
import com.tornetec.android.internalapis.afkl.flyingblue.internal.response.DashboardDto
import com.tornetec.android.internalapis.afkl.flyingblue.model.Dashboard
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility
import network.config.ApiConfig
import config.AuthorizationProvider
import kotlinx.coroutines.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

object FlyingBlueComponent {

    private val initialized = AtomicBoolean()
    private var travelApiConfigProvider: ApiConfig? = null
    private var authorizationProvider: AuthorizationProvider? = null
    private lateinit var flyingBlueClient: FlyingBlueClient

    fun initialize(
        applicationContext: Context,
        travelApiConfigProvider: ApiConfig,
        authorizationProvider: AuthorizationProvider
    ) {
        // Only the first call stores the providers and builds the client. Later calls are ignored,
        // even when they pass different arguments.
        if (initialized.getAndSet(true).not()) {
            this.travelApiConfigProvider = travelApiConfigProvider
            this.authorizationProvider = authorizationProvider
            flyingBlueClient = FlyingBlueClient(travelApiConfigProvider, authorizationProvider)
        }
    }

    suspend fun getDashboard(gin: String): Dashboard {
        try {
            val result = flyingBlueClient.service.dashboard(gin)
            return ProcessCallUtility.processResponse(result, DashboardDto::class.java).toDashboard()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including a read of the client before initialize, is converted by
            // ProcessCallUtility.
            throw ProcessCallUtility.buildException(e)
        }
    }
}
