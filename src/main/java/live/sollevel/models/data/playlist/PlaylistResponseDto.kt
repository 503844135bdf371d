package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import T9.j_2
import T9.m_2

/**
 * The playlist is required, and parsing fails if it is absent or null.
 */
@m_2(generateAdapter = true)
@Parcelize
data class PlaylistResponseDto(
    @j_2(name = "playlist")
    val playlist: PlaylistDto
) : Parcelable
