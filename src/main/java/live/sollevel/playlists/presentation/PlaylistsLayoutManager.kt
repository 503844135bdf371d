package live.sollevel.playlists.presentation

import androidx.recyclerview.widget.LinearLayoutManager

internal class PlaylistsLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Starts false, so the list does not scroll until a caller sets this to true.
     */
    var scrollingEnabled: Boolean = false

    // Scrolling is allowed only while enabled and the base manager allows it.
    override fun g(): Boolean {
        return scrollingEnabled && super.g()
    }
}
