/*
 * A linear layout manager whose vertical scrolling can be switched on and off at runtime.
 */
package live.sollevel.playlist.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PlaylistViewImplLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Starts false, so the list cannot scroll vertically until a caller sets it.
     */
    var isScrollEnabled = false

    // Scrolling is only allowed while it is enabled.
    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }
}
