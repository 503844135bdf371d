/*
 * Wraps the list of PlaylistVideoDto items sent under the playlistEntities key, and can be
 * parcelled as a whole.
 */
package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class PlaylistEntitiesResponseDto(
    @Json(name = "playlistEntities")
    val playlistEntities: List<PlaylistVideoDto>
) : Parcelable
