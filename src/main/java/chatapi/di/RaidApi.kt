/*
 * Retrofit endpoints for a blog's stream raid: start, stop, reject and the user's raid state, each
 * keyed by the blog url path segment. Only the state call returns a response body and a typed
 * service error; the other three use Unit on both sides.
 */
package chatapi.di

import com.dravotra.netutils.ServiceError
import result.Result as a_2
import live.sollevel.chatapi.ResponseRaid
import live.sollevel.commonapi.responce.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface RaidApi {

    @PUT("blog/{blog_url}/public_video_stream/raid/start")
    suspend fun startRaid(@Path("blog_url") blogUrl: String): a_2<Unit, Unit>

    @DELETE("blog/{blog_url}/public_video_stream/raid")
    suspend fun stopRaid(@Path("blog_url") blogUrl: String): a_2<Unit, Unit>

    @GET("blog/{blog_url}/public_video_stream/raid/user_state")
    suspend fun getRaidUserState(
        @Path("blog_url") blogUrl: String,
    ): a_2<Response<ResponseRaid>, ServiceError<String>>

    @PUT("blog/{blog_url}/public_video_stream/raid/reject")
    suspend fun rejectRaid(@Path("blog_url") blogUrl: String): a_2<Unit, Unit>
}
