package live.sollevel.playlists.presentation.tablet

import androidx.recyclerview.widget.GridLayoutManager

internal class TabletPlaylistsLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {

    /**
     * Starts false, so the grid does not scroll until a caller sets this to true.
     */
    var scrollingEnabled: Boolean = false

    // Scrolling is allowed only while enabled and the base manager allows it.
    override fun g(): Boolean {
        return scrollingEnabled && super.g()
    }
}
