/*
 * Holds a parsed access-token response as nested data classes, each field tagged with its wire
 * key, and adds shortcut properties that walk that nesting. Every field has a default of null,
 * zero or an empty list, so a missing branch makes a shortcut return null rather than fail. The
 * customer getters follow userApplicationSession, userSession, userContext and customer, while
 * ssoToken goes through the SSO token's add list.
 */
package com.garneren.mobile.android.travelapi.cid.internal.model

import qd.b_2
import zg.p_2

/**
 * expiresIn is a non-null Int that defaults to 0, so an absent value cannot be told apart from an
 * explicit zero.
 */
internal data class AccessTokenDto(
    @b_2(value = "access_token")
    val accessToken: String? = null,

    @b_2(value = "token_type")
    val tokenType: String? = null,

    @b_2(value = "expires_in")
    val expiresIn: Int = 0,

    @b_2(value = "refresh_token")
    val refreshToken: String? = null,

    @b_2(value = "userApplicationSession")
    val userApplicationSession: UserApplicationSessionDto? = null,
) {
    data class UserApplicationSessionDto(
        @b_2(value = "scopeContext")
        val scopeContext: ScopeContextDto? = null,

        @b_2(value = "userSession")
        val userSession: UserSessionDto? = null,
    )

    data class ScopeContextDto(
        @b_2(value = "level-of-assurance")
        val levelOfAssurance: Int? = null,
    )

    data class UserSessionDto(
        @b_2(value = "userContext")
        val userContext: UserContextDto? = null,

        @b_2(value = "SSOToken")
        val ssoToken: SSOTokenDto? = null,
    )

    data class UserContextDto(
        @b_2(value = "customer")
        val customer: CustomerDto? = null,
    )

    data class CustomerDto(
        @b_2(value = "customerId")
        val customerId: String? = null,

        @b_2(value = "gin")
        val gin: String? = null,

        @b_2(value = "eGin")
        val eGin: String? = null,

        @b_2(value = "memberships")
        val memberships: List<String> = emptyList(),
    )

    /**
     * iat and exp stay as strings, and nothing here converts them to times.
     */
    data class SSOTokenDto(
        @b_2(value = "iss")
        val iss: String? = null,

        @b_2(value = "sub")
        val sub: String? = null,

        @b_2(value = "iat")
        val iat: String? = null,

        @b_2(value = "exp")
        val exp: String? = null,

        @b_2(value = "add")
        val add: List<AddDto> = emptyList(),
    )

    data class AddDto(
        @b_2(value = "crisp")
        val crisp: CrispDto? = null,
    )

    /**
     * ttl is kept as a string, like every other field of this class.
     */
    data class CrispDto(
        @b_2(value = "cookieValue")
        val cookieValue: String? = null,
        @b_2(value = "cookieName")
        val cookieName: String? = null,
        @b_2(value = "ttl")
        val ttl: String? = null,
        @b_2(value = "sessionId")
        val sessionId: String? = null,
        @b_2(value = "engineId")
        val engineId: String? = null,
    )

    val customerId: String?
        get() = userApplicationSession?.userSession?.userContext?.customer?.customerId

    val eGin: String?
        get() = userApplicationSession?.userSession?.userContext?.customer?.eGin

    val gin: String?
        get() = userApplicationSession?.userSession?.userContext?.customer?.gin

    /**
     * The type is nullable even though the underlying list defaults to empty, because any missing
     * parent object ends the chain with null.
     */
    val memberships: List<String>?
        get() = userApplicationSession?.userSession?.userContext?.customer?.memberships

    /**
     * The add list, which may be empty, goes to p_2.e0 and the result is cast to AddDto?, so a
     * null there also makes this property null.
     */
    val ssoToken: CrispDto?
        get() = userApplicationSession
            ?.userSession
            ?.ssoToken
            ?.add
            ?.let { p_2.e0(it) as AddDto? }
            ?.crisp
}
