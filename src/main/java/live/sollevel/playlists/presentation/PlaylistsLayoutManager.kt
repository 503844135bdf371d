package live.sollevel.playlists.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class PlaylistsLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Starts false, so the list does not scroll until a caller sets this to true.
     */
    var scrollingEnabled: Boolean = false

    // Scrolling is allowed only while enabled and the base manager allows it.
    override fun canScrollVertically(): Boolean {
        return scrollingEnabled && super.canScrollVertically()
    }
}
