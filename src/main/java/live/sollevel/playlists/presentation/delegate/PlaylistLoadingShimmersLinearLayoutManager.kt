/*
 * A non-reversed linear layout manager that always reports no vertical scrolling, for any
 * orientation it is given.
 */
package live.sollevel.playlists.presentation.delegate

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PlaylistLoadingShimmersLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun canScrollVertically(): Boolean = false
}
