package live.boosty.data.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The id, displayName and avatarUrl fields are required strings; only garviVo may be absent or
 * null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViewerDto(
    @Json(name = "id") val id: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "garviVo") val garviVo: Int?,
) : Parcelable
