/*
 * Builds a User for the signed-in customer from an access token. Each public getUser gets a token
 * first, either by refreshing the stored one or by passing a code to the auth manager, then hands
 * it to buildUser. buildUser combines the token's memberships with personal information and, for
 * Flying Blue members, dashboard data. Authentication failures become DownloadException with a
 * category, while logout swallows its errors.
 */
package com.tornetec.android.internalapis.afkl.user

import app.auth.AuthException
import app.auth2.AccessToken
import app.auth3.AuthManager
import app.booking.User
import app.error.CategoryEnum
import app.error.DownloadException
import com.tornetec.android.internalapis.afkl.customer_api.internal.service.CustomerComponent
import com.tornetec.android.internalapis.afkl.flyingblue.FlyingBlueClient
import com.tornetec.android.internalapis.afkl.flyingblue.internal.service.FlyingBlueComponent
import app.di2.a_2
import app.di2.c_2
import app.mlkit.logging.t4_2

class UserClient : c_2 {

    // The root scope is taken when the client is created, the instance is resolved on first access.
    private val flyingBlueClient: FlyingBlueClient by getKoin().b.let { rootScope ->
        lazy {
            rootScope.b(null, FlyingBlueClient::class) as FlyingBlueClient
        }
    }

    /**
     * Uses the stored token, refreshed only if expired; some refresh failures fall back to the
     * cached token instead of throwing.
     */
    suspend fun getUser(): User {
        val accessToken = refreshToken()
        return buildUser(accessToken)
    }

    /**
     * Any AuthException raised while obtaining the token surfaces as a DownloadException, so
     * callers only need to handle that type.
     */
    suspend fun getUser(code: String?): User {
        val accessToken = getUserToken(code)
        return buildUser(accessToken)
    }

    /**
     * Catches every Exception from the auth manager, so a failed logout never propagates to the
     * caller.
     */
    suspend fun logout() {
        try {
            AuthManager.instance.logout()
        } catch (_: Exception) {
        }
    }

    /**
     * Personal information is fetched in both branches, and any field it lacks stays null in the
     * User. The dashboard is requested only when the token carries a gin.
     */
    private suspend fun buildUser(accessToken: AccessToken): User {
        val isFlyingBlueCustomer =
            accessToken.memberships.contains(FLYING_BLUE)

        val personalInformation = CustomerComponent.getPersonalInformation()

        // Membership is an exact match of the FB entry in the token's memberships list.
        if (isFlyingBlueCustomer) {
            val accountInformation = accessToken.gin?.let {
                FlyingBlueComponent.getDashboard(it)
            }

            // A missing customerId becomes an empty string. The level flags match fbLevel
            // uppercased by substring, so "Gold" sets the GOLD flag. A null level or missing
            // dashboard leaves every flag false.
            return User(
                accessToken.customerId ?: "",
                personalInformation?.firstName?.let {
                    com.bumptech.glide.d_2.b(
                        it
                    )
                },
                personalInformation?.lastName?.let {
                    com.bumptech.glide.d_2.b(
                        it
                    )
                },
                personalInformation?.titleCode,
                personalInformation?.personalEmailAccount,
                1,
                accountInformation?.cin,
                accountInformation?.fbLevel,
                accountInformation?.fbLevel?.uppercase()?.contains("CLUB 2000") == true,
                accountInformation?.fbLevel?.uppercase()?.contains("EXPLORER") == true,
                accountInformation?.fbLevel?.uppercase()?.contains("FOR LIFE") == true,
                accountInformation?.fbLevel?.uppercase()?.contains("GOLD") == true,
                accountInformation?.fbLevel?.uppercase()
                    ?.contains("PLATINUM") == true,
                accountInformation?.fbLevel?.uppercase()?.contains("SILVER") == true,
                accountInformation?.fbLevel?.uppercase()
                    ?.contains("SKIPPER") == true,
                accountInformation?.fbLevel?.uppercase()
                    ?.contains("ULTIMATE") == true,
                accountInformation?.isHippocampe ?: false
            )
        } else {
            // Non-members get null card number and level and all flags false, with 2 where the
            // member branch passes 1.
            return User(
                accessToken.customerId ?: "",
                personalInformation?.firstName?.let { com.bumptech.glide.d_2.b(it) },
                personalInformation?.lastName?.let { com.bumptech.glide.d_2.b(it) },
                personalInformation?.titleCode,
                personalInformation?.personalEmailAccount,
                2,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
            )
        }
    }

    /**
     * An IllegalStateException, or an AuthException whose exceptionType is not 1, falls back to
     * AuthManager.accessToken. Only exceptionType 1 is rethrown, as AUTHENTICATION_TOKEN_EXPIRED.
     */
    private suspend fun refreshToken(): AccessToken =
        try {
            AuthManager.instance.refreshIfExpired(
                false
            )
        } catch (_: IllegalStateException) {
            AuthManager.accessToken
        } catch (exception: AuthException) {
            if (exception.exceptionType == 1) {
                throw DownloadException(
                    CategoryEnum.AUTHENTICATION_TOKEN_EXPIRED,
                    exception
                )
            }
            AuthManager.accessToken
        }

    private suspend fun getUserToken(code: String?): AccessToken =
        try {
            AuthManager.instance.refreshToken(code)
        } catch (exception: AuthException) {
            // Maps the authentication error code to an error category.
            when (exception.errorCode) {
                // Codes 1, 9001, 531 and 532 all map to BAD_CREDENTIALS, 530 maps to
                // ACCOUNT_LOCKED, and any unlisted code such as 500 maps to UNKNOWN.
                1,
                9001 -> throw DownloadException(
                    CategoryEnum.AUTHENTICATION_BAD_CREDENTIALS,
                    exception
                )
                530 -> throw DownloadException(
                    CategoryEnum.AUTHENTICATION_ACCOUNT_LOCKED,
                    exception
                )
                531,
                532 -> throw DownloadException(
                    CategoryEnum.AUTHENTICATION_BAD_CREDENTIALS,
                    exception
                )
                else -> throw DownloadException(
                    CategoryEnum.AUTHENTICATION_UNKNOWN,
                    exception
                )
            }
        }

    /**
     * The flyingBlueClient delegate reads its root scope from this container when the client is
     * constructed.
     */
    override fun getKoin(): a_2 = t4_2.f()

    companion object {
        private const val FLYING_BLUE = "FB"
    }
}
