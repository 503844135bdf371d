/*
 * Declares Retrofit suspend endpoints for blocking and unblocking a user, filing complaints about
 * a blog or its public video stream, and following or unsubscribing from a blog. Every call is
 * keyed by a path parameter only. Follow and unsubscribe decode a Status body, while the rest
 * return Result<Unit, Unit>.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import result.Result
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface Blog {

    /**
     * Blocking and unblocking share the
     * same path; only PUT versus DELETE tells them apart.
     */
    @PUT("blacklist/{user_id}")
    suspend fun blockUser(
        @Path("user_id") userId: String
    ): Result<Unit, Unit>

    @DELETE("blacklist/{user_id}")
    suspend fun unblockUser(
        @Path("user_id") userId: String
    ): Result<Unit, Unit>

    /**
     * Пожаловаться на блог
     */
    @POST("blog/{blog_url}/complain/")
    suspend fun complain(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    /**
     * Пожаловаться на публичную трансляцию
     */
    @POST("blog/{blog_url}/public_video_stream/complain/")
    suspend fun complainPublicVideoStream(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    /**
     * Follow and unsubscribe both decode the response into Status, and their error type is Unit.
     */
    @POST("blog/{blog_url}/follow")
    suspend fun follow(
        @Path("blog_url") blogUrl: String
    ): Result<Status, Unit>

    @POST("blog/{blog_url}/unsubscribe")
    suspend fun unsubscribe(
        @Path("blog_url") blogUrl: String
    ): Result<Status, Unit>

    /**
     * Holds a single status boolean; Parcelize lets it be passed in a Bundle.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Status(val status: Boolean) : Parcelable
}
