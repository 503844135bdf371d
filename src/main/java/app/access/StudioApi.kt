/*
 * Declares the Retrofit endpoints for reading and updating a channel's subscription levels, its
 * live stream settings and its public stream records, each keyed by a blog URL path segment. Every
 * call is a suspend function returning an ApiResult whose second type is Unit. Updates send
 * form-encoded fields.
 */
package app.access

import result.Result as ApiResult
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.accessRestriction.SubscriptionsLevelsDto
import live.sollevel.models.data.records.RecordResponseDto
import live.sollevel.models.data.stream.StreamResponseDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudioApi {
    @GET("channel/{blog_url}/subscription_level/")
    suspend fun getSubscriptionLevels(@Path("blog_url") blogUrl: String): ApiResult<Response<SubscriptionsLevelsDto>, Unit>

    @GET("channel/{blog_url}/manage/stream")
    suspend fun getStream(@Path("blog_url") blogUrl: String): ApiResult<Response<StreamResponseDto>, Unit>

    /**
     * Retrofit leaves null categoryId or subscriptionLevelId fields out of the form body, so the
     * server gets no value rather than an empty one.
     */
    @FormUrlEncoded
    @POST("channel/{blog_url}/manage/stream")
    suspend fun updateStream(
        @Path("blog_url") blogUrl: String,
        @Field("category_id") categoryId: String?,
        @Field("title_data") titleData: String,
        @Field("subscription_level_id") subscriptionLevelId: String?,
    ): ApiResult<Unit, Unit>

    /**
     * Reads under the blog path, unlike the channel manage path that getStream uses.
     */
    @GET("blog/{blog_url}/public_video_stream/record/{record_id}")
    suspend fun getRecord(@Path("blog_url") blogUrl: String, @Path("record_id") recordId: String): ApiResult<Response<RecordResponseDto>, Unit>

    /**
     * Posts to the same path that getRecord reads. Unlike updateStream, it returns a record
     * response body.
     */
    @FormUrlEncoded
    @POST("blog/{blog_url}/public_video_stream/record/{record_id}")
    suspend fun updateRecordStream(
        @Path("blog_url") blogUrl: String,
        @Path("record_id") recordId: String,
        @Field("category_id") categoryId: String?,
        @Field("title_data") titleData: String,
        @Field("subscription_level_id") subscriptionLevelId: String?,
    ): ApiResult<Response<RecordResponseDto>, Unit>
}
