/*
 * Picks out dashboard entries for the previously visited loading block by type alone.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

object PreviouslyVisitedStreamsMatcher : Function3<Any?, List<Any>, Int, Boolean> {
    /**
     * The items and position arguments are ignored.
     */
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
        item is DashboardBlock.PreviouslyVisitedStreamsLoading
}
