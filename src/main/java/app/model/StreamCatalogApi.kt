/*
 * Declares Retrofit suspend calls for the stream catalog: fixed lists such as top and recommended
 * streams, and paged lists of streams, records and categories. It also covers search over
 * categories and blogs, a random stream, and hiding a stream. Most paged calls take limit, offset
 * and an optional category_type. Three of them take a path supplied at call time instead of a
 * fixed one, so the same paging runs against that path. Every call returns a Result whose second
 * type is ServiceError<String>, except hideStream, which uses Unit.
 */
package app.model

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import live.sollevel.models.data.records.RecordsDto
import live.sollevel.models.data.search.SearchCategoriesData
import live.sollevel.models.data.search.SearchResponse
import founder.service.api.catalog.dto.RandomStreamResponse
import live.sollevel.models.data.stream.StreamBlogs
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamCatalogApi {

    @GET("catalog/public_video_streams/top/")
    suspend fun getTopStreams(): Result<Response<StreamBlogs>, ServiceError<String>>

    /**
     * A null categoryType is omitted from the query, so getVisitedStreams(20, 40, null) sends only
     * limit=20&offset=40.
     */
    @GET("catalog/public_video_streams/visits/")
    suspend fun getVisitedStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/recommendations/")
    suspend fun getRecommendedStreams(): Result<Response<StreamBlogs>, ServiceError<String>>

    /**
     * The category ID is percent-encoded into its segment, so getCategoryStreams("abc", 20, 0)
     * requests catalog/public_video_streams/category/abc/stream/?limit=20&offset=0.
     */
    @GET("catalog/public_video_streams/category/{category_id}/stream/")
    suspend fun getCategoryStreams(
        @Path(value = "category_id") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/category/{category_id}/record/")
    suspend fun getCategoryRecords(
        @Path(value = "category_id") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<RecordsDto>, ServiceError<String>>

    /**
     * This path sits outside the catalog/ prefix that the list calls share.
     */
    @GET("public_video_stream/random")
    suspend fun getRandomStream(): Result<Response<RandomStreamResponse>, ServiceError<String>>

    @GET("catalog/public_video_streams/records/")
    suspend fun getRecords(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<RecordsDto>, ServiceError<String>>

    /**
     * encoded = true inserts sourceUrl as is, so its slashes stay path separators instead of
     * becoming %2F. A value starting with a slash resolves from the host root rather than under
     * the base URL's path.
     */
    @GET("{sourceUrl}")
    suspend fun getCategoryRecordsByUrl(
        @Path(value = "sourceUrl", encoded = true) sourceUrl: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<RecordsDto>, ServiceError<String>>

    @GET("catalog/public_video_streams/warmlamp/")
    suspend fun getWarmlampStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("{sourceUrl}")
    suspend fun getStreamsByUrl(
        @Path(value = "sourceUrl", encoded = true) sourceUrl: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/active/")
    suspend fun getActiveStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/")
    suspend fun getStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/category/")
    suspend fun getCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<Categories>, ServiceError<String>>

    /**
     * Takes no category_type, unlike the other category lists.
     */
    @GET("catalog/public_video_streams/new_releases/")
    suspend fun getNewReleases(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<Categories>, ServiceError<String>>

    /**
     * Uses the same paging query as getCategories, but against the supplied path.
     */
    @GET("{sourceUrl}")
    suspend fun getCategoriesByUrl(
        @Path(value = "sourceUrl", encoded = true) sourceUrl: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<Categories>, ServiceError<String>>

    @GET("public_video_stream/category/follow/")
    suspend fun getFollowedCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?,
    ): Result<Response<Categories>, ServiceError<String>>

    /**
     * Here offset is a nullable string, left out of the query when null, and the response is not
     * wrapped in Response.
     */
    @GET("search/stream_category/")
    suspend fun searchStreamCategories(
        @Query("search_query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: String?,
    ): Result<SearchCategoriesData, ServiceError<String>>

    @GET("search/public_video_stream/blog/")
    suspend fun searchStreamBlogs(
        @Query("search_query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: String?,
    ): Result<SearchResponse, ServiceError<String>>

    /**
     * The blog URL is percent-encoded into one path segment.
     */
    @POST("blog/{blog_url}/public_video_stream/hide")
    suspend fun hideStream(
        @Path(value = "blog_url") blogUrl: String,
    ): Result<Unit, Unit>

}
