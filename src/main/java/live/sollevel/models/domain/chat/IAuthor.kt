/*
 * Describes a chat message author, with optional badge images and ranked roles, as Parcelable data
 * classes that the generated Moshi adapters read and write as JSON. Only isVerifiedStreamer and
 * streamerActivity have constructor defaults, which the adapter falls back to when their keys are
 * absent.
 */
package live.sollevel.models.domain.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import streamer.StreamerActivity

@Parcelize
@JsonClass(generateAdapter = true)
data class IAuthor(
    val id: String,
    val displayName: String,
    val avatarUrl: String?,
    val badges: List<Badge>?,
    val roles: List<Role>?,
    val garviVo: Int?,
    val isVerifiedStreamer: Boolean = false,
    val streamerActivity: StreamerActivity? = null,
) : Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "mediumUrl")
        val mediumUrl: String?,
    ) : Parcelable

    /**
     * priority is a plain Int, so the role's JSON must carry a numeric priority.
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
        val priority: Int,
    ) : Parcelable
}
