package live.sollevel.playlists.presentation.tablet

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class TabletPlaylistsLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Starts false, so the grid does not scroll until a caller sets this to true.
     */
    var scrollingEnabled: Boolean = false

    // Scrolling is allowed only while enabled and the base manager allows it.
    override fun canScrollVertically(): Boolean {
        return scrollingEnabled && super.canScrollVertically()
    }
}
