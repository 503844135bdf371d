/*
 * Wraps the list of playlists returned under the JSON key playlists, and can be parceled.
 */
package live.sollevel.models.data.playlist

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaylistsResponseDto(
    @Json(name = "playlists") val playlistsDto: List<PlaylistDto>,
) : Parcelable
