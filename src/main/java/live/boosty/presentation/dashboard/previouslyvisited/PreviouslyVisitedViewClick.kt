/*
 * Handles a tap on the row root by passing the delegate's position callback to the holder's
 * bindClick.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import adapter.bindClick
import android.view.View
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import viewholder.AdapterDelegateViewHolder

class PreviouslyVisitedViewClick(
    private val holder: AdapterDelegateViewHolder,
    private val dsl: DashboardItemDelegate
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // A new PreviouslyVisitedItemClick is created on each tap, and it reads
        // dsl.onPositionClick only when it runs.
        holder.bindClick(PreviouslyVisitedItemClick(dsl))
    }
}
