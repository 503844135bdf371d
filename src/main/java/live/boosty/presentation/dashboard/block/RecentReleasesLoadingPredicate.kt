/*
 * Picks RecentReleasesLoading items by type alone; the list and position arguments are ignored.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

class RecentReleasesLoadingPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is DashboardBlock.RecentReleasesLoading
    }
}
