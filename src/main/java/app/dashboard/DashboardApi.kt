/*
 * Declares the Retrofit endpoints for the dashboard. One fixed request loads the catalog schema,
 * and three GETs take their whole path from a caller-supplied source url, together with an
 * optional category type and a page limit. Every call returns a Result whose failure side carries
 * Unit.
 */
package app.dashboard

import result.Result
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import live.sollevel.models.data.dashboard.DashboardResult
import live.sollevel.models.data.records.RecordsResponseDto
import live.sollevel.models.data.stream.StreamBlogs
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DashboardApi {
    @GET("catalog/schema")
    suspend fun getDashboard(): Result<DashboardResult, Unit>

    /**
     * sourceUrl fills the whole path. Retrofit percent-encodes path values, including any "/" they
     * contain, unless they are marked encoded, as these are.
     */
    @GET("{sourceUrl}")
    suspend fun getStreamBlogs(
        @Path("sourceUrl", encoded = true) sourceUrl: String,
        @Query("category_type") categoryType: String?,
        @Query("limit") limit: Int,
    ): Result<Response<StreamBlogs>, Unit>

    /**
     * The path and query match getStreamBlogs. Only the declared body type differs, so the method
     * chosen decides how the response is parsed.
     */
    @GET("{sourceUrl}")
    suspend fun getCategories(
        @Path("sourceUrl", encoded = true) sourceUrl: String,
        @Query("category_type") categoryType: String?,
        @Query("limit") limit: Int,
    ): Result<Response<Categories>, Unit>

    /**
     * A null categoryType leaves category_type out of the query string, because Retrofit skips
     * null query values.
     */
    @GET("{sourceUrl}")
    suspend fun getRecords(
        @Path("sourceUrl", encoded = true) sourceUrl: String,
        @Query("category_type") categoryType: String?,
        @Query("limit") limit: Int,
    ): Result<Response<RecordsResponseDto>, Unit>
}
