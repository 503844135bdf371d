/*
 * Declares Retrofit suspend calls that read, set and remove the host entry of a blog's stream, all
 * on one path and told apart by GET, POST and DELETE.
 */
package app.model

import result.Result
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.host.HostResponseDto
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HostApi {

    @GET("blog/{blog_url}/public_video_stream/host")
    suspend fun getHost(
        @Path(value = "blog_url") blogUrl: String,
    ): Result<Response<HostResponseDto>, Unit>

    /**
     * Sends source_url as a form-encoded body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("blog/{blog_url}/public_video_stream/host")
    suspend fun setHost(
        @Path(value = "blog_url") blogUrl: String,
        @Field("source_url") sourceUrl: String,
    ): Result<Unit, Unit>

    @DELETE("blog/{blog_url}/public_video_stream/host")
    suspend fun removeHost(
        @Path(value = "blog_url") blogUrl: String,
    ): Result<Unit, Unit>
}
