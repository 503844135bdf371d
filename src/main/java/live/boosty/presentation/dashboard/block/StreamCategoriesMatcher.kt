/*
 * Matches by type alone: returns true only for DashboardBlock.StreamCategories, regardless of the
 * list or index.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

object StreamCategoriesMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, index: Int): Boolean {
        return item is DashboardBlock.StreamCategories
    }
}
