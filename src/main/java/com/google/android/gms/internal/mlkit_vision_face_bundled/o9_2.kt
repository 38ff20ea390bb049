package com.google.android.gms.internal.mlkit_vision_face_bundled

import app.auth2.AccessToken
import app.cid.TokenService

/**
 * The travel API's token exchanges as AuthManager makes them: [v] is the token service that
 * InternalApisConfig installs, [w] this holder.
 */
object o9_2 {
    lateinit var v: TokenService

    val w: o9_2
        get() = this

    /** The session for an authorization code from the sign-in page. */
    suspend fun i(code: String?): AccessToken = v.exchangeAuthorizationCode(code.orEmpty())

    /** A new token for [token]: refreshed with its refresh token, or a client token when there is none. */
    suspend fun j(token: AccessToken): AccessToken =
        if (token.refreshToken.isNullOrEmpty()) {
            v.fetchClientCredentialsToken()
        } else {
            v.refreshToken(token.refreshToken, token.authorizationCode)
        }

    /** Revokes the session of [token]. */
    suspend fun f(token: AccessToken) = v.revokeToken(token.authorizationHeader)
}
