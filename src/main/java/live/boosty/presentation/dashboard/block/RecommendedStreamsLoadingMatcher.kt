/*
 * Selects loading placeholders: matches only DashboardBlock.RecommendedStreamsLoading items and
 * ignores the list and position arguments.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

class RecommendedStreamsLoadingMatcher : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is DashboardBlock.RecommendedStreamsLoading
    }
}
