package live.sollevel.playlists.presentation.delegate

import androidx.recyclerview.widget.LinearLayoutManager

class PlaylistLoadingShimmersLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Always false for the playlist loading shimmer list.
     */
    override fun g(): Boolean = false
}
