package app.auth3

import app.network.AuthInterceptor

class GuardedLoginAction(
	private val api: AuthInterceptor,
	private val authCode: String?,
	private val statusCode: Int
) {
	suspend operator fun invoke(): String? {
		// Holding tokenLock serialises concurrent rejections, so later callers see the new header
		// and skip another refresh.
		AuthManager.tokenLock.lock()
		try {
			// Force a refresh only when the rejected request used the current token
			if (AuthManager.accessToken.authorizationHeader == authCode) {
				// These statuses force a refresh even before expiry.
				if (statusCode == 401 || statusCode == 402 || statusCode == 403) {
					AuthManager.refreshIfExpired(true)
				}
			}
			return AuthManager.accessToken.authorizationHeader
		} finally {
			AuthManager.tokenLock.unlock()
		}
	}
}
