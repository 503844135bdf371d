/*
 * A non-reversed linear layout manager that reports no vertical scrolling for any orientation, so
 * vertical drags never move its list.
 */
package live.sollevel.playlist.presentation.delegate

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class RecordLoadingShimmersLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun canScrollVertically(): Boolean = false
}
