/*
 * Declares Retrofit suspend calls to fetch new novelties for a platform and to mark one as viewed
 * by its numeric ID.
 */
package app.model

import result.Result
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.mainNews.MainNewsDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NoveltyApi {

    @GET("novelty/new")
    suspend fun getNewNovelties(
        @Query(value = "platform") platform: String
    ): Result<Response<MainNewsDto>, Unit>

    /**
     * The Long ID is written into the path as its decimal text.
     */
    @POST("novelty/{novelty_id}/view")
    suspend fun markNoveltyViewed(
        @Path(value = "novelty_id") noveltyId: Long
    ): Result<Unit, Unit>
}
