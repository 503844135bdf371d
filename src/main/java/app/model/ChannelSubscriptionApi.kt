/*
 * Declares Retrofit suspend calls for a blog's stream credentials, notification subscriptions and
 * blacklist removal. Subscribe and unsubscribe share one path and differ only in POST or DELETE.
 */
package app.model

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.models.data.profile.broadcast.CredentialsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelSubscriptionApi {

    /**
     * refresh is sent as true or false in the query string.
     */
    @GET("blog/{blog_url}/public_video_stream/credentials")
    suspend fun getPublicStreamCredentials(
        @Path(value = "blog_url") blogUrl: String,
        @Query(value = "refresh") refresh: Boolean
    ): Result<CredentialsResponse, Unit>

    /**
     * The channel_url placeholder is filled from the parameter named blogUrl.
     */
    @DELETE("channel/{channel_url}/notify_subscription")
    suspend fun unsubscribeFromNotifications(
        @Path("channel_url") blogUrl: String
    ): Result<Unit, ServiceError<String>>

    @POST("channel/{channel_url}/notify_subscription")
    suspend fun subscribeToNotifications(
        @Path("channel_url") blogUrl: String
    ): Result<Unit, ServiceError<String>>

    @DELETE("blacklist/{user_id}")
    suspend fun removeFromBlacklist(
        @Path("user_id") userId: String
    ): Result<Unit, Unit>

}
