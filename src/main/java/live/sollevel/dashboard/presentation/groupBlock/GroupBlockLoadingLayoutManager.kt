/*
 * A linear layout manager with auto-measure off, so the list sizes itself from its measure specs,
 * not its items.
 */
package live.sollevel.dashboard.presentation.groupBlock

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class GroupBlockLoadingLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun isAutoMeasureEnabled() = false
}
