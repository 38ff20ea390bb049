/*
 * Keeps the current access token in memory and persists each replacement to shared preferences
 * under fixed keys. Every change goes through saveToken, which writes the fields and then swaps
 * the in-memory token. Refresh, logout and expiry checks all run under loginLock so replacements
 * don't interleave; tokenLock is a separate mutex left for callers.
 */
package app.auth3

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.AuthException
import app.auth2.AccessToken
import app.network.AuthInterceptor
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.TokenStorage

object AuthManager {
	/**
	 * Must be assigned before any save, or the lateinit access throws.
	 */
	lateinit var loginSharedPreferences: TokenStorage
	val initialized = AtomicBoolean()
	val loginLock = Mutex()
	val tokenLock = Mutex()

	var accessToken = AccessToken()
	val api = AuthInterceptor()
	val instance: AuthManager
		get() = this
	val customerId: String?
		get() = accessToken.customerId

	fun updateToken(token: AccessToken) = saveToken(token)

	private fun saveToken(token: AccessToken) {
		(loginSharedPreferences.preferences as SharedPreferences).edit {
			putString("OAUTH_TOKEN_TRAVEL_API_ACCESS", token.accessToken)
			putString("OAUTH_TOKEN_TRAVEL_API_REFRESH", token.refreshToken)
			putString("OAUTH_TOKEN_TRAVEL_API_AUTHORIZATION_CODE", token.authorizationCode)
			putLong("OAUTH_TOKEN_TRAVEL_API_EXPIRES_AT", token.expiresAt)
			putString("OAUTH_TOKEN_TRAVEL_API_CUSTOMER_ID", token.customerId)
			putString("OAUTH_TOKEN_TRAVEL_API_GIN", token.gin)
			putString("OAUTH_TOKEN_TRAVEL_API_E_GIN", token.eGin)
			putString("OAUTH_TOKEN_TRAVEL_API_COOKIE", token.crispCookie)
			putString("OAUTH_TOKEN_TRAVEL_API_COOKIE_NAME", token.crispCookieName)
			putString("OAUTH_TOKEN_TRAVEL_API_CRISP_ENGINE_ID", token.crispEngineId)
			putString("OAUTH_TOKEN_TRAVEL_API_CRISP_SESSION_ID", token.crispSessionId)
			// Stored as a hash set, so membership order and duplicates are not kept.
			putStringSet("OAUTH_TOKEN_TRAVEL_API_MEMBERSHIPS", token.memberships.toHashSet())
		}
		accessToken = token
	}

	suspend fun refreshToken(uri: String?): AccessToken = loginLock.withLock {
		val customerId = accessToken.customerId
		val accessToken = o9_2.w.i(uri).also(AuthManager::saveToken)
		if (customerId != null) {
			customerId == accessToken.customerId
		}
		// Reads the field after saveToken ran, so this is the newly saved token.
		AuthManager.accessToken
	}

	// Sends a complete session to the API, then clears the stored token in every case
	suspend fun logout(): Unit = loginLock.withLock {
		try {
			val accessToken = accessToken
				.let(AccessToken::copyOf)
				.takeUnless { it.accessToken.isEmpty() || it.authorizationCode.isEmpty() }

			if (accessToken != null) {
				o9_2.f(accessToken)
			}
		} catch (exception: Exception) {
			// Failures are ignored; the token is cleared below anyway
		} finally {
			// Runs even when the logout call throws, leaving an empty token in memory and storage.
			saveToken(AccessToken())
		}
	}

	suspend fun refreshIfExpired(force: Boolean): AccessToken {
		val currentToken = AccessToken.copyOf(accessToken)
		return loginLock.withLock {
			// expiresAt is compared to epoch milliseconds: with expiresAt 1000 and now 1001 the
			// token is refreshed; force skips the check.
			if (force || System.currentTimeMillis() > accessToken.expiresAt) {
				try {
					o9_2.w.j(accessToken).also { accessToken -> saveToken(accessToken) }
				} catch (exception: AuthException) {
					if (exception.exceptionType == 1 /* refresh token expired (TokenService) */) {
						AuthManager.saveToken(AccessToken())
					}

					throw exception
				}
			}
			AuthManager.accessToken
		}
	}

}
