/*
 * Parcelable user record read from JSON with a required id, nick and avatar URL plus an optional
 * garviVo; it nests StreamerActivity, a separate Parcelable that holds only an optional level.
 */
package live.sollevel.models.data.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RefsBaseUserDto(
    @Json(name = "id") val id: String,
    @Json(name = "nick") val nick: String,
    @Json(name = "avatarURL") val avatarUrl: String,
    @Json(name = "garviVo") val garviVo: Int?
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StreamerActivity(
        @Json(name = "level") val level: Int?
    ) : Parcelable
}
