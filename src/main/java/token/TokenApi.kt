package token

import com.dravotra.netutils.ServiceError
import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Deletes a signed-out user's token at the OAuth server (app/di3/OAuthTokenApi's base URL), for this device.
 */
interface TokenApi {

    @FormUrlEncoded
    @POST("token/delete/")
    suspend fun deleteToken(
        @Field("device_id") deviceId: String,
        @Field("token") token: String,
    ): Result<Unit, ServiceError<Any?>>
}
