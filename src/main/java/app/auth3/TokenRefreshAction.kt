/*
 * Returns the authorization header, refreshing the token first only when expired.
 */
package app.auth3

class TokenRefreshAction {
	suspend operator fun invoke(): String? {
		return AuthManager.refreshIfExpired(false).authorizationHeader
	}
}
