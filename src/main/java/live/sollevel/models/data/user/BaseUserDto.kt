package live.sollevel.models.data.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.domain.user.BaseUser

/**
 * When parsed, id, displayName, hasAvatar and avatarUrl must be present and non-null. garviVo
 * may be absent or null, and the last two parameters fall back to their defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BaseUserDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "displayName")
    val displayName: String,

    @Json(name = "hasAvatar")
    val hasAvatar: Boolean,

    @Json(name = "avatarUrl")
    val avatarUrl: String,

    @Json(name = "garviVo")
    val garviVo: Int?,

    @Json(name = "isVerifiedStreamer")
    val isVerifiedStreamer: Boolean = false,

    @Json(name = "streamerActivity")
    val streamerActivity: StreamerActivity? = null,
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StreamerActivity(
        @Json(name = "level")
        val level: Int?,
    ) : Parcelable
}

/** [UserDtoMapper.toBaseUser] as the Kotlin callers name it. */
fun BaseUserDto.toBaseUser(): BaseUser = UserDtoMapper.toBaseUser(this)
