package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import T9.j_2
import T9.m_2

/**
 * The entity is required, and parsing fails if it is absent or null.
 */
@m_2(generateAdapter = true)
@Parcelize
data class PlaylistEntityResponseDto(
    @j_2(name = "playlistEntity")
    val playlistEntity: PlaylistVideoDto
) : Parcelable
