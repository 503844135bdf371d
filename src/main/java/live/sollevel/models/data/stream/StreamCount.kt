/*
 * Holds a viewer count and an optional like count, readable by Moshi and passable as a Parcelable.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamCount(
    @Json(name = "viewers")
    val viewers: Long,
    @Json(name = "likes")
    val likes: Long?
) : Parcelable
