/*
 * Retrofit interface with three suspend GET endpoints under one blog's public video stream chat
 * path, where blogUrl fills the blog_url segment. Each call comes back as a Result whose failure
 * side carries Unit, so callers cannot learn why it failed.
 */
package chat.viewers

import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.chat.ViewersResponseDto
import live.sollevel.models.data.stream.ViewerStatResponseDto
import live.sollevel.models.data.user.UsersListDto
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VelroVoApi {
    /**
     * with_bans=true also asks for the ban lists. getVelroVo reads them but allows them to
     * be absent.
     */
    @GET("blog/{blog_url}/public_video_stream/chat/user/?with_bans=true")
    suspend fun getChatViewers(@Path("blog_url") blogUrl: String): Result<Response<ViewersResponseDto>, Unit>

    /**
     * Server-side user search, where limit and search_query go out as query parameters and matches
     * come back wrapped in a Response envelope.
     */
    @GET("blog/{blog_url}/public_video_stream/chat/user/search/")
    suspend fun searchChatUsers(
        @Path("blog_url") blogUrl: String,
        @Query("limit") limit: Int,
        @Query("search_query") searchQuery: String,
    ): Result<Response<UsersListDto>, Unit>

    /**
     * Returns per-user chat statistics for the given user_id, with the DTO not wrapped in a
     * Response envelope.
     */
    @GET("blog/{blog_url}/public_video_stream/chat/stat")
    suspend fun getViewerStat(
        @Path("blog_url") blogUrl: String,
        @Query("user_id") userId: Int,
    ): Result<ViewerStatResponseDto, Unit>

}
