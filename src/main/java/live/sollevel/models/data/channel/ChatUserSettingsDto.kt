/*
 * Wraps one user's chat settings object, read from the JSON key chatSettings, as a Parcelable
 * value.
 */
package live.sollevel.models.data.channel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.stream.StreamInfoDto

@Parcelize
@JsonClass(generateAdapter = true)
class ChatUserSettingsDto(
    @Json(name = "chatSettings") val chatSettings: StreamInfoDto.UserChatSettingsDto
) : Parcelable
