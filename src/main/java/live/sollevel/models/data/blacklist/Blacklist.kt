package live.sollevel.models.data.blacklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields without a default must be present and non-null in JSON, except garviVo, which may
 * be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Blacklist(

    @Json(name = "id")
    val id: String,

    @Json(name = "blacklistedAt")
    val blacklistedAt: Long,

    @Json(name = "isVerifiedStreamer")
    val isVerifiedStreamer: Boolean = false,

    @Json(name = "sollevelProfileLink")
    val solleVelProfileLink: String? = null,

    @Json(name = "avatarUrl")
    val avatarUrl: String,

    @Json(name = "hasAvatar")
    val hasAvatar: Boolean,

    @Json(name = "nick")
    val nick: String,

    @Json(name = "garviVo")
    val garviVo: Int?
)
