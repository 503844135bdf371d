package live.sollevel.playlist.presentation

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Starts false, so the list never scrolls until a caller enables it.
 */
class PlaylistViewImplLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    var isScrollEnabled = false

    // Scrolling is only allowed while it is enabled.
    override fun g(): Boolean {
        return isScrollEnabled && super.g()
    }
}
