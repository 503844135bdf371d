/*
 * Holds a chat message author's profile as an immutable value that Moshi reads from JSON and
 * Android can pass in a Parcel, with nested badge and role entries. The last two properties have
 * defaults, so an instance can still be built when JSON lacks them.
 */
package live.sollevel.models.data.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto

@Parcelize
@JsonClass(generateAdapter = true)
data class MessageAuthorDto(
    @JvmField
    @Json(name = "id")
    val id: String,

    @Json(name = "displayName")
    val displayName: String,

    @Json(name = "hasAvatar")
    val hasAvatar: Boolean,

    @Json(name = "avatarUrl")
    val avatarUrl: String,

    @Json(name = "badges")
    val badges: List<Badge>?,

    @Json(name = "roles")
    val roles: List<Role>?,

    @Json(name = "garviVo")
    val garviVo: Int?,

    @Json(name = "isVerifiedStreamer")
    val isVerifiedStreamer: Boolean = false,

    @Json(name = "streamerActivity")
    val streamerActivity: BaseUserDto.StreamerActivity? = null
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "mediumUrl")
        val mediumUrl: String?
    ) : Parcelable

    /**
     * Each role carries a required id, name and priority, while its image URL may be null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Role(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "mediumUrl")
        val mediumUrl: String?,
        @Json(name = "priority")
        val priority: Int
    ) : Parcelable

    companion object {
        /**
         * Returns a copy that differs only in badges. Passing null clears them, and the receiver
         * itself is left unchanged.
         */
        fun MessageAuthorDto.withBadges(badges: List<Badge>?): MessageAuthorDto = copy(badges = badges)
    }
}
