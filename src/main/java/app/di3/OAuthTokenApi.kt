/*
 * Declares the Retrofit calls for the OAuth server. Each call returns an OAuthResultDto or a
 * ServiceError inside a Result instead of throwing.
 */
package app.di3

import result.Result
import com.dravotra.core.auth.data.oauth.OAuthResultDto
import com.dravotra.netutils.ServiceError
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OAuthTokenApi {

    /**
     * Each parameter is sent as a field of a form-encoded body, posted to the token path under the
     * base URL.
     */
    @FormUrlEncoded
    @POST("token/")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("device_id") deviceId: String,
        @Field("grant_type") grantType: String,
        @Field("device_os") deviceOs: String,
    ): Result<OAuthResultDto, ServiceError<Any?>>

    /**
     * Passes the state and code pairs as URL query parameters.
     */
    @GET("sollevel/token")
    suspend fun exchangeAuthCode(
        @Query("state") state: String,
        @Query("code") code: String,
    ): Result<OAuthResultDto, ServiceError<*>>
}
