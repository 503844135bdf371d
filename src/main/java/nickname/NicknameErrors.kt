package nickname

import com.dravotra.core.strings.ResourceString
import live.sollevel.commonapi.user.UserApi
import live.vkplay.app.R

/** The text for a refused nick change, or null when the server's code has none. */
fun nicknameErrorText(code: UserApi.ApiErrorCode?): ResourceString? = when (code) {
    UserApi.ApiErrorCode.INVALID_PARAM -> ResourceString.Res(R.string.edit_profile_name_invalid)
    UserApi.ApiErrorCode.ALREADY_EXISTS -> ResourceString.Res(R.string.edit_profile_name_taken)
    UserApi.ApiErrorCode.LIMITED -> ResourceString.Res(R.string.edit_profile_name_limited)
    null -> null
}
