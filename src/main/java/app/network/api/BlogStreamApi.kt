/*
 * Declares the Retrofit endpoints for a blog's public video stream: the viewer heartbeat, stream
 * info, likes and stream timecodes. Each call is suspend and returns a Result. Only getStreamInfo
 * carries a typed error, ServiceError<String>; the other calls use Unit as the error type.
 * provideStreamInfoService builds the implementation.
 */
package app.network.api

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.heartbeat.HeartbeatResponse
import live.sollevel.models.data.stream.StreamInfoDto
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Path values are URL-encoded by Retrofit by default, so a slash inside blogUrl is sent as %2F.
 */
interface BlogStreamApi {

    /** Api сервис для heartbeat сообщения по стриму для отметки зрителей */
    @PUT("blog/{blog_url}/public_video_stream/heartbeat/viewer")
    suspend fun sendHeartbeat(
        @Path("blog_url") blogUrl: String
    ): Result<Response<HeartbeatResponse>, Unit>

    /**
     * This calls the same path as sendHeartbeat, with the fixed query stop=true written in the
     * annotation.
     */
    @PUT("blog/{blog_url}/public_video_stream/heartbeat/viewer?stop=true")
    suspend fun stopHeartbeat(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    @GET("blog/{blog_url}/public_video_stream")
    suspend fun getStreamInfo(
        @Path("blog_url") blogUrl: String
    ): Result<StreamInfoDto, ServiceError<String>>

    /**
     * Likes and unlikes share this path, and only the HTTP method tells them apart.
     */
    @POST("blog/{blog_url}/public_video_stream/like")
    suspend fun likeStream(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    @DELETE("blog/{blog_url}/public_video_stream/like")
    suspend fun unlikeStream(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    @FormUrlEncoded
    @PUT("channel/{blog_url}/stream/{stream_id}/timecode/")
    suspend fun sendTimecode(
        @Path("blog_url") blogUrl: String,
        @Path("stream_id") streamId: String,
        @Field("time_code") timeCode: Long
    ): Result<Unit, Unit>
}
