/*
 * Declares the public video stream endpoints as suspend Retrofit calls, each returning a Result
 * that carries either the body or a ServiceError<String>.
 */
package resolvers

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.stream.StreamBlogs
import result.Result
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicVideoStreamApi {

    /**
     * Pages through hidden streams, with limit as the page size and offset as the count of items
     * to skip.
     */
    @GET("public_video_stream/hide/")
    suspend fun getHiddenStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    /**
     * blogUrl is placed into the path segment in place of {blog_url}.
     */
    @DELETE("blog/{blog_url}/public_video_stream/hide")
    suspend fun hideStream(
        @Path("blog_url") blogUrl: String,
    ): Result<Unit, ServiceError<String>>
}
