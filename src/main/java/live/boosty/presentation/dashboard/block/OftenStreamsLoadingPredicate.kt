/*
 * Accepts an item only when it is DashboardBlock.OftenStreamsLoading. The list and position play
 * no part.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

internal class OftenStreamsLoadingPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is DashboardBlock.OftenStreamsLoading
    }
}
