/*
 * Picks loaded RecentReleases blocks by item type only, ignoring list and position.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

class RecentReleasesPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is DashboardBlock.RecentReleases
    }
}
