/*
 * Declares HTTP calls for a channel's stream chat pinned message: a GET fetching it and a
 * form-encoded POST sending a reaction. Both put blogUrl into the path and return a Result whose
 * failure is a ServiceError.
 */
package api.pinnedmessage

import com.dravotra.netutils.ServiceError
import live.sollevel.chatapi.pinnedmessage.ResponsePinnedMessageDto
import live.sollevel.commonapi.responce.Response
import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PinnedMessageApi {
    @GET("channel/{blog_url}/public_video_stream/chat/pinned_message")
    suspend fun getPinnedMessage(@Path("blog_url") blogUrl: String): Result<Response<ResponsePinnedMessageDto>, ServiceError<String>>

    @POST("channel/{blog_url}/public_video_stream/chat/pinned_message/reaction")
    @FormUrlEncoded
    suspend fun reactToPinnedMessage(
        @Path("blog_url") blogUrl: String,
        @Field("reaction") reaction: String
    ): Result<Unit, ServiceError<String>>
}
