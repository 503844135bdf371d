/*
 * Picks out dashboard entries for the recent entries loading block by type alone.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

object RecentEntriesStreamsMatcher : Function3<Any?, List<Any>, Int, Boolean> {
    /**
     * The items and position arguments are ignored.
     */
    override fun invoke(model: Any?, items: List<Any>, position: Int): Boolean = model is DashboardBlock.RecentEntriesStreamsLoading
}
