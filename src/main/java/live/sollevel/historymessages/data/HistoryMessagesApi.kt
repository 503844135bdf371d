package live.sollevel.historymessages.data

import live.sollevel.models.data.chat.ChatResponseDto
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The messages one user wrote in a blog's chat, newest first, a page at a time; extra.isLast
 * marks the last page.
 */
interface HistoryMessagesApi {

    @GET("blog/{blog_url}/public_video_stream/chat/user/{user_id}/messages")
    suspend fun getUserMessages(
        @Path("blog_url") blogUrl: String,
        @Path("user_id") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Result<ChatResponseDto, Unit>
}
