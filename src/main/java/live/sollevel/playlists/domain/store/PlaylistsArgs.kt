/*
 * Parcelable argument holding the channel URL that a playlists screen loads.
 */
package live.sollevel.playlists.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistsArgs(
    val channelUrl: String,
) : Parcelable
