/*
 * Envelope whose required JSON key data holds the ChatUserSettingsDto payload. It is Parcelable,
 * like its contents.
 */
package live.sollevel.models.data.channel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ChatUserSettingsDtoResponse(
    @Json(name = "data") val data: ChatUserSettingsDto
) : Parcelable
