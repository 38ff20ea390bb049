/*
 * Builds an unexecuted GET call to any given URL, discarding the response body.
 */
package app.evdarix.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetchService {
    /**
     * 发送HTTP GET请求。
     */
    @GET
    fun fetchUrl(@Url url: String): Call<Void>
}
