/*
 * Forwards a clicked adapter position to the delegate's onPositionClick callback.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate

class PreviouslyVisitedItemClick(
    private val dsl: DashboardItemDelegate
) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        // If no callback is set, the click does nothing.
        dsl.onPositionClick?.invoke(position)
    }
}
