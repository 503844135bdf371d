package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import T9.j_2
import T9.m_2

/**
 * The list is required, but an empty list is accepted.
 */
@m_2(generateAdapter = true)
@Parcelize
data class PlaylistEntitiesResponseDto(
    @j_2(name = "playlistEntities")
    val playlistEntities: List<PlaylistVideoDto>
) : Parcelable
