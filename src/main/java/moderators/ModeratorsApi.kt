/*
 * Declares Retrofit suspend endpoints for moderating a blog's public video stream: banning and
 * unbanning a user, clearing a user's chat messages, and deleting one message. Each call yields a
 * Result typed over Unit and ServiceError<String>.
 */
package moderators

import com.dravotra.netutils.ServiceError
import result.Result
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ModeratorsApi {

    @POST("blog/{blog_url}/public_video_stream/ban")
    @FormUrlEncoded
    suspend fun ban(
        @Path("blog_url") blogUrl: String,
        @Field("by_stream") byStream: Boolean,
        @Field("is_permanent") isPermanent: Boolean,
        @Field("period") period: Int?,
        @Field("user_id") userId: String
    ): Result<Unit, ServiceError<String>>

    /**
     * Same path as ban but DELETE, with by_stream and user_id sent in the query string instead of
     * a form body.
     */
    @DELETE("blog/{blog_url}/public_video_stream/ban")
    suspend fun unban(
        @Path("blog_url") blogUrl: String,
        @Query("by_stream") byStream: Boolean,
        @Query("user_id") userId: String
    ): Result<Unit, ServiceError<String>>

    @DELETE("blog/{blog_url}/public_video_stream/chat/clean")
    suspend fun cleanChat(
        @Path("blog_url") blogUrl: String,
        @Query("user_id") userId: String
    ): Result<Unit, ServiceError<String>>

    /**
     * Both blog_url and msg_id are path segments, so they are URL-encoded into the path.
     */
    @DELETE("blog/{blog_url}/public_video_stream/chat/{msg_id}")
    suspend fun deleteMessage(
        @Path("blog_url") blogUrl: String,
        @Path("msg_id") messageId: String
    ): Result<Unit, ServiceError<String>>
}
