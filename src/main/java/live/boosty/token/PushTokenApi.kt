/*
 * A Retrofit endpoint that posts a device token and an access token as form fields, returning Unit
 * on success or a parsed Error body.
 */
package live.boosty.token

import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushTokenApi {

    @POST("device_token/")
    @FormUrlEncoded
    suspend fun registerDeviceToken(
        @Field("device_token") deviceToken: String,
        @Field("access_token") accessToken: String
    ): Result<Unit, Error>

    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class Error(
        val error: String?
    )
}
