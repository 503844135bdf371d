/*
 * Declares Retrofit endpoints for the chat socket connect call and for a blog's public video
 * stream chat, each wrapped in a Result instead of throwing.
 */
package chatapi.di

import com.dravotra.netutils.ServiceError
import live.sollevel.models.data.chat.ChatResponseDto
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatApi {

    @GET("ws/connect")
    suspend fun connect(): Result<Any, Unit>

    /**
     * blogUrl fills the {blog_url} segment, and Retrofit URL-encodes the value because encoded is
     * left false.
     */
    @GET("blog/{blog_url}/public_video_stream/chat")
    suspend fun getPublicVideoStreamChat(
        @Path("blog_url") blogUrl: String
    ): Result<ChatResponseDto, ServiceError<String>>
}
