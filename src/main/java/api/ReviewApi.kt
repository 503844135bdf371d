/*
 * A Retrofit endpoint that posts a user review as a form, with device and app details, suspending
 * until the server replies.
 */
package api

import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReviewApi {

    /**
     * Each parameter becomes one form field under the name given.
     */
    @FormUrlEncoded
    @POST("review")
    suspend fun sendReview(
        @Field("review") review: String,
        @Field("sdk") sdk: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String,
        @Field("manufacturer") manufacturer: String,
        @Field("platform") platform: String,
        @Field("device_id") deviceId: String,
        @Field("device") device: String,
    ): Result<Unit, Unit>
}
