package app.cid

import app.auth2.AccessToken
import com.garneren.mobile.android.travelapi.cid.internal.model.AccessTokenDto

/** The token service's result: the session AuthManager keeps. */
typealias Token = AccessToken

/**
 * The session of a token answer; [cid] is the authorization code it was issued for (null for a
 * client token). The expiry is counted from now.
 */
internal fun AccessTokenDto.toToken(cid: String?): Token = AccessToken(
    accessToken.orEmpty(),
    cid.orEmpty(),
    System.currentTimeMillis() + expiresIn * 1000L,
    refreshToken,
    customerId,
    gin,
    eGin,
    ssoToken?.cookieValue,
    ssoToken?.cookieName,
    ssoToken?.sessionId,
    ssoToken?.engineId,
    memberships.orEmpty(),
)
