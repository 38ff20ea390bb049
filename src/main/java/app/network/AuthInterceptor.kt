package app.network

import app.auth3.GuardedLoginAction
import app.auth3.TokenRefreshAction
import kotlinx.coroutines.runBlocking
import network.config.AuthorizationProvider

/**
 * The travel API's authorization: the Bearer header of AuthManager's token, refreshed once it has
 * expired, and refreshed at once when a request with the current header is refused.
 */
class AuthInterceptor : AuthorizationProvider {

    override fun getAuthorization(): String? = runBlocking { TokenRefreshAction()() }

    override fun onUnauthorized(authorization: String?, statusCode: Int): String? =
        runBlocking { GuardedLoginAction(this@AuthInterceptor, authorization, statusCode)() }
}
