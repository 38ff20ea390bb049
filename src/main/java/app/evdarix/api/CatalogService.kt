/*
 * Retrofit endpoint that POSTs a context-wrapped catalog request to path "catalog" and yields a
 * list of publications.
 */
package app.evdarix.api

import com.tornetec.android.evdarix.request.CatalogRequest
import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.response.ContextResponse
import com.tornetec.android.evdarix.response.MultipleResultResponse
import com.tornetec.android.evdarix.response.PublicationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Returning Response keeps HTTP error codes as values, not exceptions, so check isSuccessful
 * before reading body.
 */
interface CatalogService {
    /**
     * 获取目录列表。
     */
    @POST("catalog")
    suspend fun fetchCatalog(@Body request: ContextRequest<CatalogRequest>): Response<ContextResponse<MultipleResultResponse<PublicationResponse>>>
}
