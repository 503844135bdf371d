/*
 * Holds one playlist entry as exchanged in JSON: an optional record, a hidden flag, an id, an
 * optional next-entity id and a video type, and it is Parcelable so it can pass between Android
 * components.
 */
package live.sollevel.models.data.playlist

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import live.sollevel.models.data.records.RecordDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaylistVideoDto(
    @Json(name = "record") val recordDto: RecordDto?,
    @Json(name = "isHidden") val isHidden: Boolean,
    @Json(name = "id") val id: String,
    @Json(name = "nextEntityId") val nextEntityId: String?,
    @Json(name = "videoType") val videoType: String,
) : Parcelable
