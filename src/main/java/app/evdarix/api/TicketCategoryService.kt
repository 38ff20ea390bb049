/*
 * Retrofit endpoints for two POST calls, each wrapping its request body in ContextRequest:
 * "ticket" yields a single ticket result and "category" yields a list of categories. Both suspend
 * and return the raw Response, so callers must check HTTP status themselves.
 */
package app.evdarix.api

import com.tornetec.android.evdarix.request.CategoryRequest
import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.request.TicketRequest
import com.tornetec.android.evdarix.response.CategoryResponse
import com.tornetec.android.evdarix.response.ContextResponse
import com.tornetec.android.evdarix.response.MultipleResultResponse
import com.tornetec.android.evdarix.response.SingleResultResponse
import com.tornetec.android.evdarix.response.TicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TicketCategoryService {
    /**
     * 获取ticket。
     */
    @POST("ticket")
    suspend fun fetchTicket(@Body request: ContextRequest<TicketRequest>): Response<ContextResponse<SingleResultResponse<TicketResponse>>>

    /**
     * 获取类别列表。
     */
    @POST("category")
    suspend fun fetchCategory(@Body request: ContextRequest<CategoryRequest>): Response<ContextResponse<MultipleResultResponse<CategoryResponse>>>
}
