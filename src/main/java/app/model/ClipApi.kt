/*
 * Declares Retrofit suspend calls for a channel's clips: a paged, ordered list with an optional
 * time window, a single clip, and view and like actions. Like is added by POST and removed by
 * DELETE on the same path.
 */
package app.model

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.moments.MomentResponseDto
import live.sollevel.models.data.moments.MomentsResponseDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClipApi {

    /**
     * from and to are dropped from the query when null, so getClips(url, 20, 0, order, null, null)
     * sends only limit, offset and order.
     */
    @GET("channel/{blog_url}/clip/")
    suspend fun getClips(
        @Path(value = "blog_url") blogUrl: String?,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
        @Query(value = "order") order: String,
        @Query(value = "from") from: Long?,
        @Query(value = "to") to: Long?,
    ): Result<Response<MomentsResponseDto>, ServiceError<String>>

    @GET("channel/{blog_url}/clip/{clip_id}")
    suspend fun getClip(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "clip_id") clipId: String,
    ): Result<Response<MomentResponseDto>, ServiceError<String>>

    @POST("channel/{blog_url}/clip/{clip_id}/view")
    suspend fun viewClip(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "clip_id") clipId: String,
    ): Result<Unit, Unit>

    @POST("channel/{blog_url}/clip/{clip_id}/like")
    suspend fun likeClip(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "clip_id") clipId: String,
    ): Result<Unit, Unit>

    @DELETE("channel/{blog_url}/clip/{clip_id}/like")
    suspend fun unlikeClip(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "clip_id") clipId: String,
    ): Result<Unit, Unit>

}
