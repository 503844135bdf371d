/*
 * Declares a Retrofit service for a blog's public video stream chat, along with the Moshi- and
 * Parcelize-annotated DTOs that carry its messages. chat puts blogUrl into the request path, and
 * connect calls ws/connect for a Token. Both are suspend functions, so they must be called from a
 * coroutine. A ChatMessageDto holds a list of ChatTextBlockDto blocks, and the JSON adapters in
 * this package read and write both classes.
 */
package founder.service.api.catalog

import android.os.Parcelable
import apierror.ApiError
import com.dravotra.mvitemplate.authorization.data.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.dto.ChatResponseDto
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.ChatStream.IAuthor
import live.boosty.domain.stream.chat.ChatStream.Modificator
import live.boosty.domain.stream.chat.ChatStream.Token
import network.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatStream {
    @GET("blog/{blog_url}/public_video_stream/chat")
    suspend fun chat(
        @Path("blog_url") blogUrl: String
    ) : Result<ChatResponseDto, ServiceError<String>>

    @GET("ws/connect")
    suspend fun connect(): Result<Token, ApiError>

    /**
     * createdAt, data and id are required when parsing, while author, user and styles may be null.
     * isLoading defaults to false, so JSON without that field still builds a message.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ChatMessageDto(
        val author: IAuthor?,
        val user: IAuthor?,

        val createdAt: Long,
        val data: List<ChatTextBlockDto>,

        val id: String,

        val isLoading: Boolean = false,

        val styles: List<String>?,
    ): Parcelable {
        // Each constant carries a raw key that toKey returns; for example, SYSTEM.toKey() gives
        // "local_system".
        enum class Style(private val key: String) {
            PRIVATE("private"),
            SYSTEM("local_system");

            fun toKey(): String = key
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ChatTextBlockDto(
        @Json(name = "type")
        val type: String,
        @Json(name = "content")
        val content: String?,
        @Json(name = "modificator")
        val modificator: Modificator?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "name")
        val name: String?,

        @Json(name = "smallUrl")
        val smallUrl: String?,
        @Json(name = "mediumUrl")
        val mediumUrl: String?,
        @Json(name = "isAnimated")
        val isAnimated: Boolean?,
        @Json(name = "largeUrl")
        val largeUrl: String?,
    ) : Parcelable
}
