package live.boosty.domain.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Chat author, parceled and read from JSON; avatarUrl, badges and garviVo may each be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class IAuthor(
    val id: String,
    val displayName: String,
    val avatarUrl: String?,
    val badges: List<Badge>?,
    val createdAt: Long,
    val garviVo: Int?,
) : Parcelable {

    /**
     * Each badge carries only an image URL, which may be absent.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "mediumUrl")
        val mediumUrl: String?
    ) : Parcelable
}
