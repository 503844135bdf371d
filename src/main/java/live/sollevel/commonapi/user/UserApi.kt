package live.sollevel.commonapi.user

import com.dravotra.core.auth.Notifications
import com.dravotra.core.auth.SezamResponse
import com.dravotra.core.auth.TvSezamAuth
import com.dravotra.core.auth.UserData
import com.dravotra.netutils.ServiceError

import n40.a0_2

import s70.b_2
import s70.c_2
import s70.e_2
import s70.f_2
import s70.p_2
import s70.t_2

import wf.j_2
import wf.o_2

interface UserApi {
    @f_2("user/current")
    suspend fun getCurrentUser(): k6.a_2<UserData, ServiceError<Any>>

    /**
     * Failures decode into ApiErrorCode rather than Any, so callers can branch on INVALID_PARAM,
     * ALREADY_EXISTS or LIMITED.
     */
    @p_2("user/current")
    @e_2
    suspend fun editProfile(
        @c_2("nick") nick: String,
    ): k6.a_2<EditProfileResponse, ServiceError<ApiErrorCode>>

    @b_2("user/current/avatar")
    suspend fun getCurrentAvatar(): k6.a_2<Unit, ServiceError<Any>>

    @p_2("user/current/avatar")
    suspend fun uploadAvatar(@s70.a_2 body: a0_2): k6.a_2<AvatarResponse, ServiceError<Any>>

    /**
     * Both type arguments are Unit, so callers get neither a parsed reply nor any error detail
     * from this call.
     */
    @e_2
    @p_2("user/current/nick_color")
    suspend fun updateGarviVo(
        @c_2("nick_color") garviVo: Int,
    ): k6.a_2<Unit, Unit>

    @f_2("user/sollevel_auth_code")
    suspend fun getSolleVelAuthCode(
        @t_2("for_client_id") cloudClientId: String,
    ): k6.a_2<SezamResponse<TvSezamAuth>, ServiceError<*>>

    /**
     * Shares its path with updateMailNewStreamSetting; each call sends only its own key,
     * mobile_push here and mail there.
     */
    @e_2
    @p_2("user/notify_settings/new_stream")
    suspend fun updateMobilePushNewStreamSetting(
        @c_2("mobile_push") enabled: Boolean,
    ): k6.a_2<Unit, ServiceError<Any>>

    @e_2
    @p_2("user/notify_settings/new_stream")
    suspend fun updateMailNewStreamSetting(
        @c_2("mail") enabled: Boolean,
    ): k6.a_2<Unit, ServiceError<Any>>

    @o_2(generateAdapter = true)
    data class AvatarResponse(
        @j_2(name = "url") val url: String,
    )

    /**
     * Each constant is tied to the lowercase string named on it, not to its Kotlin name.
     */
    @o_2(generateAdapter = false)
    enum class ApiErrorCode {
        @j_2(name = "invalid_param")
        INVALID_PARAM,

        @j_2(name = "already_exists")
        ALREADY_EXISTS,

        @j_2(name = "limited")
        LIMITED,
    }

    @p_2("user/current/immediate_deletion")
    suspend fun requestImmediateDeletion(): k6.a_2<Unit, ServiceError<*>>

    /**
     * Every property is non-null, so a reply lacking any of these six keys fails to decode.
     */
    @o_2(generateAdapter = true)
    data class EditProfileResponse(
        @j_2(name = "id") val id: String,
        @j_2(name = "nick") val nick: String,
        @j_2(name = "displayName") val displayName: String,
        @j_2(name = "hasAvatar") val hasAvatar: Boolean,
        @j_2(name = "avatarUrl") val avatarUrl: String,
        @j_2(name = "notifications") val notifications: Notifications,
    )
}
