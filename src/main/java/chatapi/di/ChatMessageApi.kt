/*
 * Retrofit call that posts a chat message to a blog's public stream, form-encoded with an optional
 * reply id; a failed a_2 result carries cooldown error data.
 */
package chatapi.di

import com.dravotra.netutils.ServiceErrorWithData
import result.Result as a_2
import live.sollevel.models.domain.chat.CooldownsErrorData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatMessageApi {
    @FormUrlEncoded
    @POST("blog/{blog_url}/public_video_stream/chat")
    suspend fun sendMessage(
        @Path("blog_url") blogUrl: String,
        @Field("reply_to_id") replyId: Long?,
        @Field("data") data: String,
    ): a_2<Unit, ServiceErrorWithData<String, CooldownsErrorData>>
}
