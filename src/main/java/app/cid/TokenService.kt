/*
 * Wraps the token endpoints for the client-credentials, authorization-code and refresh-token
 * grants, plus revocation. The stored credentials supply the authorization header, the client id
 * and, for the encrypted grants, the encryption key. A successful response becomes a Token through
 * toToken. A failed response is turned into an AuthException whose status and fields come from the
 * HTTP code and the parsed TokenErrorDto. The single Retrofit instance built at construction
 * serves both the API proxy and the error-body conversion.
 */
package app.cid

import app.auth.AuthException
import app.auth3.AuthCredentials
import app.client.ApiClientFactory
import app.util.encryptRequestBody
import com.garneren.mobile.android.travelapi.cid.internal.model.AccessTokenDto
import com.garneren.mobile.android.travelapi.cid.internal.model.RequestBodyDto
import com.garneren.mobile.android.travelapi.cid.internal.model.TokenErrorDto
import com.tornetec.android.internalapis.common.helper.TravelConfigProvider
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import vl.a_2

class TokenService(
    provider: TravelConfigProvider,
    private val credentials: AuthCredentials,
) : ApiClientFactory(provider) {

    /**
     * The Retrofit instance is kept as a field because every failure path reuses it to convert
     * error bodies with the same converters as the API.
     */
    private val retrofit = createRetrofitBuilder(
        createClientBuilder(listOf(ClientConfigurer(provider))).build(),
        a_2.c(),
    ).apply { baseUrl(provider.apiBaseUrlDomain) }.build()

    private val api: CidApi = retrofit.create(CidApi::class.java)

    /**
     * No authorization code or cid is involved in this grant, so toToken receives null and the
     * body is sent unencrypted.
     */
    suspend fun fetchClientCredentialsToken(): Token {
        val response =
            api.requestToken(credentials.authHeader, credentials.apiKey, RequestBodyDto("client_credentials"))

        if (response.isSuccessful) {
            // A successful response without a body still yields a Token, built from a reflectively
            // created, default AccessTokenDto.
            return (response.body() ?: AccessTokenDto::class.java.newInstance()).toToken(null)
        }

        // The error body is parsed on a best-effort basis; a failed parse leaves it null.
        val error = try {
            response.errorBody()?.let {
                retrofit.responseBodyConverter<TokenErrorDto>(TokenErrorDto::class.java, arrayOf<Annotation>())
                    .convert(it) as TokenErrorDto
            }
        } catch (e: Exception) {
            null
        }

        // Only a parsed error body adds the HTTP code and the server's error fields to the
        // exception; both branches pass status 0.
        if (error != null) {
            throw AuthException(
                0,
                response.code(),
                error.errorCode,
                error.errorDescription,
                error.error,
                "client_credentials"
            )
        }
        throw AuthException(0)
    }

    /**
     * The authorization code goes into the body, serves as the second input to encryptRequestBody
     * and is handed on to toToken.
     */
    suspend fun exchangeAuthorizationCode(authorizationCode: String): Token {
        val response = api.requestToken(
            credentials.authHeader,
            credentials.apiKey,
            encryptRequestBody(
                RequestBodyDto("authorization_code", authorizationCode),
                authorizationCode,
                credentials.encryptionKey
            )
        )

        if (response.isSuccessful) {
            val accessTokenDTO = response.body() ?: AccessTokenDto::class.java.newInstance()

            // Only this grant checks the success body: an empty or missing access token, or a
            // token type other than "Bearer" in any letter case, raises AuthException(0).
            if (accessTokenDTO.accessToken.isNullOrEmpty() ||
                accessTokenDTO.tokenType.equals("Bearer", true).not()
            ) {
                throw AuthException(0)

            } else return accessTokenDTO.toToken(authorizationCode)
        }

        val error = try {
            response.errorBody()?.let {
                retrofit.responseBodyConverter<TokenErrorDto>(TokenErrorDto::class.java, arrayOf<Annotation>())
                    .convert(it) as TokenErrorDto
            }
        } catch (e: Exception) {
            null
        }

        if (error != null) {
            throw AuthException(
                0,
                response.code(),
                error.errorCode,
                error.errorDescription,
                error.error,
                "authorization_code"
            )
        }
        throw AuthException(0)
    }

    @Throws(
        AuthException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The refresh token travels in the body, while cid is both the encryption input and the value
     * passed to toToken.
     */
    suspend fun refreshToken(refreshToken: String, cid: String): Token {
        val response = api.refreshAccessToken(
            credentials.authHeader,
            credentials.apiKey,
            encryptRequestBody(
                RequestBodyDto("refresh_token", refreshToken = refreshToken),
                cid,
                credentials.encryptionKey
            ),
        )

        if (response.isSuccessful) {
            return (response.body() ?: AccessTokenDto::class.java.newInstance()).toToken(cid)
        }

        val error = try {
            response.errorBody()?.let {
                retrofit.responseBodyConverter<TokenErrorDto>(TokenErrorDto::class.java, arrayOf<Annotation>())
                    .convert(it) as TokenErrorDto
            }
        } catch (e: Exception) {
            null
        }

        // 1: refresh token expired, 3: authentication rejected, 2: any other failure
        val status = when (response.code()) {
            400 -> if (error?.error?.equals("expired", true) == true) 1 else 3
            401, 403 -> 3
            else -> 2
        }

        // The status is computed before this branch, so an exception thrown without a parsed body
        // still carries it.
        if (error != null) {
            throw AuthException(
                status,
                response.code(),
                error.errorCode,
                error.errorDescription,
                error.error,
                "refresh_token"
            )
        }
        throw AuthException(status)
    }

    /**
     * Uses the caller's credential rather than credentials.authHeader, and returns nothing on
     * success.
     */
    suspend fun revokeToken(credential: String) {
        val response = api.revokeToken(credential)
        if (response.isSuccessful) {
            response.body() ?: AccessTokenDto::class.java.newInstance()
            return
        }

        try {
            response.errorBody()?.let {
                retrofit.responseBodyConverter<TokenErrorDto>(TokenErrorDto::class.java, arrayOf<Annotation>())
                    .convert(it) as TokenErrorDto
            }
        } catch (e: Exception) {
        }
        // Every unsuccessful revocation ends here with status 5, whatever the error body held.
        throw AuthException(5)
    }
}
