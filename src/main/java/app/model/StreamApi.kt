/*
 * Declares Retrofit suspend endpoints for stream subscriptions and paged view history. Each
 * returns an ApiResult holding either the wrapped response body or a ServiceError.
 */
package app.model

import com.dravotra.netutils.ServiceError
import result.Result as ApiResult
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.historyviews.ViewsResponseDto
import live.sollevel.models.data.stream.StreamBlogs
import retrofit2.http.GET
import retrofit2.http.Query

interface StreamApi {

    @GET("user/public_video_stream/subscriptions")
    suspend fun getSubscriptions():
            ApiResult<Response<StreamBlogs>, ServiceError<String>>

    /**
     * limit and offset are sent as query parameters for paging.
     */
    @GET("user/stream/views/")
    suspend fun getViews(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): ApiResult<Response<ViewsResponseDto>, ServiceError<String>>
}
