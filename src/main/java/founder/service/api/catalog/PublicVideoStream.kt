/*
 * Declares a Retrofit HTTP interface for public video stream catalog, category, record, search and
 * hide endpoints, plus the nested Moshi models that their JSON bodies parse into. Most list calls
 * page with limit and offset query values and return a Response wrapper: the payload sits under
 * "data" and optional paging hints sit under "extra". Each call is a suspend function returning a
 * Result whose failure side is ServiceError<String>, except hideBlogStream. Search is the
 * exception to the wrapper pattern, with its own SearchResponse and a String offset. Several
 * models are Parcelable so they can be placed in Android bundles.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.Unit
import live.sollevel.models.data.host.HostForStreamerDto
import founder.service.api.catalog.dto.RandomStreamResponse
import live.sollevel.models.data.records.RecordDto
import kotlinx.parcelize.Parcelize
import result.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL's path, not
 * its host root.
 */
interface PublicVideoStream {

    @GET("catalog/public_video_streams/warmlamp/")
    suspend fun listWarmlamp(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    /**
     * Unlike its neighbours, this path has no "catalog/" prefix and is singular, so it must stay
     * exactly as the server expects.
     */
    @GET("public_video_stream/category/follow/")
    suspend fun listFollowedCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<Categories>, ServiceError<String>>

    /**
     * Takes no category_type, so results cannot be narrowed by type here.
     */
    @GET("catalog/public_video_streams/new_releases/")
    suspend fun listNewReleases(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<Categories>, ServiceError<String>>

    /**
     * Sends no paging parameters, so whatever the server returns comes back in a single response.
     */
    @GET("catalog/public_video_streams/recommendations/")
    suspend fun listRecommendations(
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    /**
     * Retrofit URL-encodes categoryId before inserting it into the path, so ids containing slashes
     * or spaces do not split the path.
     */
    @GET("catalog/public_video_streams/category/{category_id}/stream/")
    suspend fun listCategoryStreams(
        @Path("category_id") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/category/{category_id}/record/")
    suspend fun listCategoryRecords(
        @Path("category_id") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Result<Response<RecordsDto>, ServiceError<String>>

    @GET("catalog/public_video_streams/category/")
    suspend fun listCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<Categories>, ServiceError<String>>

    @GET("catalog/public_video_streams/visits/")
    suspend fun listVisits(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/active/")
    suspend fun listActiveStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/top/")
    suspend fun listTopStreams(
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/")
    suspend fun listStreams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<StreamBlogs>, ServiceError<String>>

    @GET("catalog/public_video_streams/records/")
    suspend fun listRecords(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String,
    ): Result<Response<RecordsDto>, ServiceError<String>>

    /**
     * Returns RandomStreamResponse directly inside Response, not a StreamBlogs list.
     */
    @GET("public_video_stream/random")
    suspend fun getRandomStream(
    ): Result<Response<RandomStreamResponse>, ServiceError<String>>

    /**
     * PUT with no request body; the failure type is Unit, so callers learn only whether the call
     * succeeded, with no error detail.
     */
    @PUT("blog/{blog_url}/public_video_stream/hide")
    suspend fun hideBlogStream(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    /**
     * Offset is a String here, matching SearchExtra.offset, so a value read from one search
     * response can be passed back unchanged for the next page. The result is SearchResponse itself
     * rather than Response<T>.
     */
    @GET("search/public_video_stream/blog/")
    suspend fun searchBlogs(
        @Query("search_query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: String,
    ): Result<SearchResponse, ServiceError<String>>

    /**
     * Generic envelope shared by most calls; extra defaults to null, so a body without "extra"
     * still parses.
     */
    @JsonClass(generateAdapter = true)
    data class Response<T>(
        @Json(name = "data") val data: T,
        @Json(name = "extra") val extra: Extra? = null
    )

    /**
     * Category is optional; it defaults to null when the body omits it.
     */
    @JsonClass(generateAdapter = true)
    data class StreamBlogs(
        @Json(name = "streamBlogs") val streamBlogs: List<StreamBlog>,
        @Json(name = "category") val category: Category? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Categories(
        @Json(name = "categories") val categories: List<Category>,
    )

    @JsonClass(generateAdapter = true)
    data class RecordsDto(
        @Json(name = "records") val records: List<RecordDto>,
        @Json(name = "category") val category: Category? = null,
    )

    @JsonClass(generateAdapter = true)
    data class SearchResponse(
        @Json(name = "data") val data: SearchBlogs,
        @Json(name = "extra") val extra: SearchExtra? = null
    )

    @JsonClass(generateAdapter = true)
    data class SearchBlogs(
        @Json(name = "searchBlogs") val searchBlogs: List<StreamBlog>,
    )

    /**
     * Blog has no default and is non-null, so Moshi rejects a stream entry whose "blog" is missing
     * or null; stream defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class StreamBlog(
        @Json(name = "blog") val blog: Blog,
        @Json(name = "stream") val stream: Stream? = null,
        @Json(name = "coverUrl") val coverUrl: String?,
    )

    /**
     * Parcelize generates the Parcelable code, which requires every property type to be parcelable
     * too; that is why Owner and Badge are also Parcelable.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Blog(
        @Json(name = "owner") val owner: Owner,
        @Json(name = "blogUrl") val blogUrl: String,
        @Json(name = "hasAdultContent") val hasAdultContent: Boolean?,
    ) : Parcelable


    /**
     * The badges list and garviVo may be null; avatarUrl is required even when hasAvatar is false.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Owner(
        @Json(name = "id") val id: String,
        @Json(name = "displayName") val displayName: String,
        @Json(name = "hasAvatar") val hasAvatar: Boolean,
        @Json(name = "avatarUrl") val avatarUrl: String,
        @Json(name = "badges") val badges: List<Badge>?,
        @Json(name = "garviVo") val garviVo: Int?,
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Badge(
            @Json(name = "mediumUrl") val mediumUrl: String?,
        ) : Parcelable
    }

    /**
     * Not Parcelable, unlike Blog and Category. The Kotlin property hostApiForStreamer maps to the
     * JSON key "hostForStreamer", so renaming the property does not change parsing. The chat and
     * stream channel names are required, while the private chat and wsVelroVoChannel names may be
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Stream(
        @Json(name = "category") val category: Category? = null,
        @Json(name = "title") val title: String,
        @Json(name = "isOnline") val isOnline: Boolean,
        @Json(name = "previewUrl") val previewUrl: String,
        @Json(name = "count") val count: StreamCount,
        @Json(name = "id") val id: String,
        @Json(name = "hostForStreamer") val hostApiForStreamer: HostForStreamerDto?,
        @Json(name = "wsChatChannel") val wsChatChannel: String,
        @Json(name = "wsChatChannelPrivate") val wsChatChannelPrivate: String?,
        @Json(name = "wsStreamChannel") val wsStreamChannel: String,
        @Json(name = "wsVelroVoChannel") val wsVelroVoChannel: String?,
        @Json(name = "isLiked") val isLiked: Boolean?,
        @Json(name = "hasChatPinnedMessage") val hasChatPinnedMessage: Boolean?,
    )

    /**
     * Viewers must be present; likes may be null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StreamCount(
        @Json(name = "viewers") val viewers: Long,
        @Json(name = "likes") val likes: Long?,
    ) : Parcelable

    /**
     * Parcelable so a category can be passed in bundles; count defaults to null, and isFollowed
     * and isHidden may be absent or null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id") val id: String,
        @Json(name = "count") val count: CategoryCount? = null,
        @Json(name = "coverUrl") val coverUrl: String?,
        @Json(name = "title") val title: String,
        @Json(name = "isFollowed") val isFollowed: Boolean?,
        @Json(name = "isHidden") val isHidden: Boolean?,
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CategoryCount(
        @Json(name = "viewers") val viewers: Long,
    ) : Parcelable

    /**
     * Paging hints for Response; both default to null, so callers must handle an unknown end of
     * list and an unknown next offset.
     */
    @JsonClass(generateAdapter = true)
    data class Extra(
        @Json(name = "isLast") val isLast: Boolean? = null,
        @Json(name = "offset") val offset: Int? = null,
    )

    /**
     * Same shape as Extra, but with a String offset to match the String offset that searchBlogs
     * accepts.
     */
    @JsonClass(generateAdapter = true)
    data class SearchExtra(
        @Json(name = "isLast") val isLast: Boolean? = null,
        @Json(name = "offset") val offset: String? = null,
    )
}
