/*
 * Wraps a single PlaylistVideoDto sent under the playlistEntity key, which is required and
 * non-null when parsed.
 */
package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class PlaylistEntityResponseDto(
    @Json(name = "playlistEntity")
    val playlistEntity: PlaylistVideoDto
) : Parcelable
