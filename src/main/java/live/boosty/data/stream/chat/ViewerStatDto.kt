package live.boosty.data.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only garviVo, isChatModerator and isOwner may be missing or null in JSON. The other fields are
 * required, and badges may be an empty list.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViewerStatDto(
    @Json(name = "id") val id: Long,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "badges") val badges: List<Badge>,
    @Json(name = "garviVo") val garviVo: Int?,
    @Json(name = "isChatModerator") val isChatModerator: Boolean?,
    @Json(name = "isOwner") val isOwner: Boolean?,
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "mediumUrl") val mediumUrl: String?
    ) : Parcelable
}
