/*
 * Singleton entry point that fetches a customer's personal information. initialize must run first:
 * it stores the config and authorization provider and creates the CustomerClient, and only the
 * first call has any effect. getPersonalInformation calls the service, converts the response
 * through ProcessCallUtility and maps it to PersonalInformation. The no-argument form first reads
 * the customer id from AuthManager. Any exception is rethrown as built by
 * ProcessCallUtility.buildException.
 */
package com.tornetec.android.internalapis.afkl.customer_api.internal.service

import android.content.Context
import app.auth3.AuthManager
import com.tornetec.android.internalapis.afkl.customer_api.model.PersonalInformation
import com.tornetec.android.internalapis.afkl.customer_api.model.factory.toPersonalInformation
import com.tornetec.android.internalapis.afkl.customer_api.model.personalInformation.PersonalInformationResponseDto
import com.tornetec.android.internalapis.common.helper.ProcessCallUtility
import network.config.ApiConfig
import network.config.ApiException
import config.AuthorizationProvider
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl

object CustomerComponent {

    private lateinit var customerClient: CustomerClient
    private lateinit var authorizationProvider: AuthorizationProvider
    private lateinit var travelApiConfigProvider: ApiConfig
    private val initialized = AtomicBoolean()

    fun initialize(
        applicationContext: Context,
        travelApiConfigProvider: ApiConfig,
        authorizationProvider: AuthorizationProvider,
    ) {
        // getAndSet lets only one caller run setup, so later or concurrent calls skip it and their
        // arguments are ignored.
        if (!initialized.getAndSet(true)) {
            this.travelApiConfigProvider =
                travelApiConfigProvider
            this.authorizationProvider = authorizationProvider
            customerClient =
                CustomerClient(
                    travelApiConfigProvider,
                    authorizationProvider
                )
        }
    }

    //region Public methods resolving the customer id
    suspend fun getPersonalInformation(): PersonalInformation =
        getPersonalInformation(getCustomerIdOrThrowException())
    //endregion

    //region Public methods
    suspend fun getPersonalInformation(
        customerId: String,
    ): PersonalInformation {
        var requestUrl: HttpUrl? = null
        try {
            val result =
                (
                    customerClient.service.getPersonalInformation(
                        customerId
                    )
                    )
            requestUrl = result.raw().request.url

            return ProcessCallUtility.processResponse(
                result,
                PersonalInformationResponseDto::class.java
            ).toPersonalInformation()
        } catch (ex: Exception) {
            // Every exception, including one from an uninitialized customerClient, from
            // processResponse or from the mapping, is rethrown as whatever buildException returns.
            throw ProcessCallUtility.buildException(ex)
        }
    }
    //endregion

    //region Private methods
    private fun getCustomerIdOrThrowException(): String {
        // Fails when initialize() has not been called yet
        authorizationProvider
        // A null or empty customer id throws ApiException instead of sending a request.
        return AuthManager.instance.customerId?.takeIf { it.isNotEmpty() } ?: throw ApiException(0, "", 0x10)
    }
    //endregion
}
