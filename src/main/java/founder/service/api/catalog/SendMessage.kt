/*
 * Declares a suspending endpoint that posts a chat message to a blog's public video stream,
 * together with the block types a message can be built from. The blocks are sealed subtypes with
 * generated Moshi adapters, so each can be turned into JSON text before it is sent.
 */
package founder.service.api.catalog

import com.dravotra.netutils.ServiceError
import com.squareup.moshi.JsonClass
import live.boosty.domain.stream.chat.Modificator
import live.boosty.domain.stream.chat.TypeBlock
import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface SendMessage {

    /**
     * Because the request is form-encoded, the whole message body must already be a single string
     * before it is passed in as the data field.
     */
    @FormUrlEncoded
    @POST("blog/{blog_url}/public_video_stream/chat")
    suspend fun postMessage(
        @Path("blog_url") blogUrl: String,
        @Field("data") data: String,
    ): Result<Unit, ServiceError<String>>

    /**
     * The sealed parent has no discriminator of its own, so every subtype carries its own
     * TypeBlock value, and whoever builds a block must set it.
     */
    sealed class SendTextBlock {

        @JsonClass(generateAdapter = true)
        data class Text(
            val type: TypeBlock,
            val content: String,
            val modificator: Modificator?,
        ) : SendTextBlock()

        @JsonClass(generateAdapter = true)
        data class Link(
            val type: TypeBlock,
            val content: String,
            val url: String,
        ) : SendTextBlock()

        @JsonClass(generateAdapter = true)
        data class Mention(
            val type: TypeBlock,
            val id: String,
        ) : SendTextBlock()

        @JsonClass(generateAdapter = true)
        data class Smile(
            val id: String,
            val name: String?,
            val type: TypeBlock,
        ) : SendTextBlock()
    }
}
