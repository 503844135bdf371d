package live.sollevel.commonapi.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * profileLinks and garviVo may be null or absent. id, hasAvatar, avatarUrl and nick are
 * required.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: Int,
    @Json(name = "profileLinks") val profileLinks: List<ProfileLinkDto>?,
    @Json(name = "hasAvatar") val hasAvatar: Boolean,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "nick") val nick: String,
    @Json(name = "garviVo") val garviVo: Int?
)
