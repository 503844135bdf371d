/*
 * Declares Retrofit suspend calls for a blog's stream records: a paged list, one record, deletion,
 * view counting, like and unlike, and saving a playback timecode. Like and unlike share one path
 * and differ by POST and DELETE. Read calls declare ServiceError<String> as their second result
 * type, while action calls use Unit.
 */
package app.model

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.records.RecordResponseDto
import live.sollevel.models.data.records.RecordsResponseDto
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecordApi {

    /**
     * limit and offset become query parameters, so getUserRecords(url, 10, 20) requests
     * record/?limit=10&offset=20 under that blog.
     */
    @GET("blog/{blog_url}/public_video_stream/record/")
    suspend fun getUserRecords(
        @Path(value = "blog_url") blogUrl: String?,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int
    ): Result<Response<RecordsResponseDto>, ServiceError<String>>

    @GET("blog/{blog_url}/public_video_stream/record/{record_id}")
    suspend fun getRecord(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String
    ): Result<Response<RecordResponseDto>, ServiceError<String>>

    @DELETE("blog/{blog_url}/public_video_stream/record/{record_id}")
    suspend fun deleteRecord(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String
    ): Result<Unit, Unit>

    @POST("blog/{blog_url}/public_video_stream/record/{record_id}/view")
    suspend fun incrementRecordView(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String
    ): Result<Unit, Unit>

    @POST("blog/{blog_url}/public_video_stream/record/{record_id}/like")
    suspend fun likeRecord(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String,
    ): Result<Unit, Unit>

    @DELETE("blog/{blog_url}/public_video_stream/record/{record_id}/like")
    suspend fun unlikeRecord(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String,
    ): Result<Unit, Unit>

    /**
     * Unlike the other calls, this one posts under channel/ and stream/, and time_code is sent as
     * a form field holding the Long's decimal text.
     */
    @FormUrlEncoded
    @POST("channel/{blog_url}/stream/{record_id}/timecode/")
    suspend fun updateRecordTimecode(
        @Path(value = "blog_url") blogUrl: String?,
        @Path(value = "record_id") recordId: String,
        @Field(value = "time_code") timeCode: Long,
    ): Result<Unit, Unit>
}
