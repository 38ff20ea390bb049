/*
 * Declares the Retrofit endpoints of the token service. Issuing and refreshing a token both post
 * to the same path and differ only in the body they send. Revocation posts to its own path with
 * just an authorization header.
 */
package app.cid

import com.garneren.mobile.android.travelapi.cid.internal.model.AccessTokenDto
import com.garneren.mobile.android.travelapi.cid.internal.model.RequestBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CidApi {
    @POST("/travel/cid/token")
    suspend fun requestToken(
        @Header("Authorization") credential: String,
        @Query("client_id") clientId: String,
        @Body requestBodyDto: RequestBodyDto,
    ): Response<AccessTokenDto>

    /**
     * Uses the same path and parameters as requestToken; callers pick it for refresh-token bodies.
     */
    @POST("/travel/cid/token")
    suspend fun refreshAccessToken(
        @Header("Authorization") credential: String,
        @Query("client_id") clientId: String,
        @Body requestBodyDto: RequestBodyDto
    ): Response<AccessTokenDto>

    @POST("/travel/cid/revoke-token")
    suspend fun revokeToken(@Header("Authorization") credential: String): Response<AccessTokenDto>
}
