/*
 * Auto-measure is disabled, so the RecyclerView measures from its given specs and does not lay out
 * items to size itself.
 */
package live.sollevel.dashboard.tv.dashboard.adapter.delegate.groupBlock

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class TvGroupBlockLoadingLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun isAutoMeasureEnabled() = false
}
