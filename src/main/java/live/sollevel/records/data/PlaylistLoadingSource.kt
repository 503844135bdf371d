/*
 * Identifies the playlist to load by id, either from a deep link with the id alone, or a Local one
 * also carrying a title and entity count.
 */
package live.sollevel.records.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlaylistLoadingSource(open val playlistId: String) : Parcelable {

    @Parcelize
    data class DeepLink(
        override val playlistId: String
    ) : PlaylistLoadingSource(playlistId)

    @Parcelize
    data class Local(
        override val playlistId: String,
        val title: String,
        val entityCount: Int
    ) : PlaylistLoadingSource(playlistId)
}
