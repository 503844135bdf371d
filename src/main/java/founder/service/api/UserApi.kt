/*
 * Declares calls on the current user: read the user, change the nick or the Int sent as
 * nick_color, upload or delete the avatar, and switch mobile push for new streams. Form-encoded
 * calls send single fields, while uploadAvatar sends a RequestBody built by the caller.
 * EditProfileResponse and AvatarResponse are the success bodies of the nick and avatar updates.
 * EditProfile is the error type argument for nick updates.
 */
package founder.service.api

import com.dravotra.core.auth.Notifications
import com.dravotra.core.auth.UserData
import com.dravotra.mvitemplate.authorization.data.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import network.Result
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserApi {

    @GET("user/current")
    suspend fun getCurrentUser(): Result<UserData, ServiceError<Any>>


    @FormUrlEncoded
    @PUT("user/current")
    suspend fun updateNick(@Field("nick") nick: String): Result<EditProfileResponse, ServiceError<EditProfile>>

    /**
     * Unlike the other calls, this one declares Unit as its error type.
     */
    @FormUrlEncoded
    @PUT("user/current/nick_color")
    suspend fun updateGarviVo(@Field("nick_color") garviVo: Int): Result<Unit, Unit>

    @PUT("user/current/avatar")
    suspend fun uploadAvatar(@Body body: RequestBody): Result<AvatarResponse, ServiceError<Any>>

    @DELETE("user/current/avatar")
    suspend fun deleteAvatar(): Result<Unit, ServiceError<Any>>

    @FormUrlEncoded
    @PUT("user/notify_settings/new_stream")
    suspend fun updateNewStreamMobilePush(@Field("mobile_push") areEnabled: Boolean): Result<Unit, ServiceError<Any>>

    /**
     * Every property is non-null, and its adapter rejects a response that lacks any of these keys
     * or holds a JSON null in one.
     */
    @JsonClass(generateAdapter = true)
    data class EditProfileResponse(
        @Json(name = "id") val id: String,
        @Json(name = "nick") val nick: String,
        @Json(name = "displayName") val displayName: String,
        @Json(name = "hasAvatar") val hasAvatar: Boolean,
        @Json(name = "avatarUrl") val avatarUrl: String,
        @Json(name = "notifications") val notifications: Notifications
    )

    @JsonClass(generateAdapter = false)
    enum class EditProfile {
        @Json(name = "invalid_param") INVALID_PARAM,
        @Json(name = "already_exists") ALREADY_EXISTS,
        @Json(name = "limited") LIMITED
    }

    @JsonClass(generateAdapter = true)
    data class AvatarResponse(@Json(name = "url") val url: String)
}
