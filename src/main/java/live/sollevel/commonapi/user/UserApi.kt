/*
 * Declares the Retrofit calls for the current user's profile, avatar, nick_color, notification
 * settings, auth code and deletion, plus the Moshi-mapped bodies some of them return. Every call
 * is a suspend function that returns a Result holding either the decoded body or an error value,
 * so callers branch on that Result instead of catching HTTP failures. Each form-encoded call sends
 * exactly one field.
 */
package live.sollevel.commonapi.user

import com.dravotra.core.auth.Notifications
import com.dravotra.core.auth.SezamResponse
import com.dravotra.core.auth.TvSezamAuth
import com.dravotra.core.auth.UserData
import com.dravotra.netutils.ServiceError
import result.Result

import okhttp3.RequestBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface UserApi {
    @GET("user/current")
    suspend fun getCurrentUser(): Result<UserData, ServiceError<Any>>

    /**
     * Errors from this call are decoded into ApiErrorCode, so a rejected nick arrives as
     * invalid_param, already_exists or limited.
     */
    @PUT("user/current")
    @FormUrlEncoded
    suspend fun editProfile(
        @Field("nick") nick: String,
    ): Result<EditProfileResponse, ServiceError<ApiErrorCode>>

    @DELETE("user/current/avatar")
    suspend fun getCurrentAvatar(): Result<Unit, ServiceError<Any>>

    /**
     * The body is sent as given, and its media type comes from the RequestBody the caller builds.
     */
    @PUT("user/current/avatar")
    suspend fun uploadAvatar(@Body body: RequestBody): Result<AvatarResponse, ServiceError<Any>>

    /**
     * The error side is Unit, so a failure here gives the caller no detail.
     */
    @FormUrlEncoded
    @PUT("user/current/nick_color")
    suspend fun updateGarviVo(
        @Field("nick_color") garviVo: Int,
    ): Result<Unit, Unit>

    @GET("user/sollevel_auth_code")
    suspend fun getSolleVelAuthCode(
        @Query("for_client_id") cloudClientId: String,
    ): Result<SezamResponse<TvSezamAuth>, ServiceError<*>>

    /**
     * This call shares its path with the mail call below, and each request carries only its own
     * field.
     */
    @FormUrlEncoded
    @PUT("user/notify_settings/new_stream")
    suspend fun updateMobilePushNewStreamSetting(
        @Field("mobile_push") enabled: Boolean,
    ): Result<Unit, ServiceError<Any>>

    @FormUrlEncoded
    @PUT("user/notify_settings/new_stream")
    suspend fun updateMailNewStreamSetting(
        @Field("mail") enabled: Boolean,
    ): Result<Unit, ServiceError<Any>>

    @JsonClass(generateAdapter = true)
    data class AvatarResponse(
        @Json(name = "url") val url: String,
    )

    @JsonClass(generateAdapter = false)
    enum class ApiErrorCode {
        @Json(name = "invalid_param")
        INVALID_PARAM,

        @Json(name = "already_exists")
        ALREADY_EXISTS,

        @Json(name = "limited")
        LIMITED,
    }

    @PUT("user/current/immediate_deletion")
    suspend fun requestImmediateDeletion(): Result<Unit, ServiceError<*>>

    @JsonClass(generateAdapter = true)
    data class EditProfileResponse(
        @Json(name = "id") val id: String,
        @Json(name = "nick") val nick: String,
        @Json(name = "displayName") val displayName: String,
        @Json(name = "hasAvatar") val hasAvatar: Boolean,
        @Json(name = "avatarUrl") val avatarUrl: String,
        @Json(name = "notifications") val notifications: Notifications,
    )
}
