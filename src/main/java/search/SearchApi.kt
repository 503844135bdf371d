package search

import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.user.UsersListDto
import result.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    /**
     * User search for mentions. The path and query names follow the other search/ routes;
     * they are inferred from the callers, not taken from a known endpoint.
     */
    @GET("search/user/")
    suspend fun search(
        @Query("search_query") query: String,
        @Query("limit") itemsPerPage: Int,
    ): Result<Response<UsersListDto>, Unit>
}
