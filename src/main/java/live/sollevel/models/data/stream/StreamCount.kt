package live.sollevel.models.data.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wf.Json
import wf.JsonClass

/**
 * viewers must be present and non-null; likes may be missing or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StreamCount(
    @Json(name = "viewers")
    val viewers: Long,
    @Json(name = "likes")
    val likes: Long?
) : Parcelable
