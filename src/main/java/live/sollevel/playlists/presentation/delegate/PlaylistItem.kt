/*
 * Models each row state of a playlists list: loading shimmers, empty placeholder, error, paging
 * loading, or content wrapping one Playlist.
 */
package live.sollevel.playlists.presentation.delegate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import live.sollevel.models.domain.playlist.Playlist

sealed class PlaylistItem : Parcelable {

    @Parcelize
    data object LoadingShimmers : PlaylistItem()

    @Parcelize
    data object EmptyPlaceholder : PlaylistItem()

    @Parcelize
    data object Error : PlaylistItem()

    /**
     * Only this variant carries data; Parcelable lets items be saved in a Bundle.
     */
    @Parcelize
    data class PlaylistContent(val playlist: Playlist) : PlaylistItem()

    @Parcelize
    data object PagingLoading : PlaylistItem()
}
